// Stand-in for the part of the Thrift runtime that the app used under this name: a transport over
// a stream, which is libthrift's TIOStreamTransport.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TTransportException;

public class bau {
    final TIOStreamTransport transport;

    public bau(InputStream in) throws bah {
        try {
            this.transport = new TIOStreamTransport(in);
        } catch (TTransportException e) {
            throw new bah(e);
        }
    }

    public bau(OutputStream out) throws bah {
        try {
            this.transport = new TIOStreamTransport(out);
        } catch (TTransportException e) {
            throw new bah(e);
        }
    }
}
