// Stand-in for the part of the Thrift runtime that the app used under this name: its exception.
// It is libthrift's TException, and carries the TException that a libthrift call threw.
package unnamed;

import org.apache.thrift.TException;

public class bah extends TException {
    private static final long serialVersionUID = 1L;

    public bah() {
    }

    public bah(String message) {
        super(message);
    }

    public bah(TException cause) {
        super(cause.getMessage(), cause);
    }
}
