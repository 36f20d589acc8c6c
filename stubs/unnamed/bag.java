// Stand-in for the part of the Thrift runtime that the app used under this name: the marker that
// every struct implements. It hands nothing on; the structs serialise through libthrift.
package unnamed;

import java.io.Serializable;

public interface bag extends Serializable {
}
