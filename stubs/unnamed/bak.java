// Stand-in for the part of the Thrift runtime that the app used under this name: the binary
// protocol, which is libthrift's TBinaryProtocol over a bau's transport.
package unnamed;

import org.apache.thrift.protocol.TBinaryProtocol;

public class bak extends bap {
    public bak(bau transport) {
        super(new TBinaryProtocol(transport.transport));
    }
}
