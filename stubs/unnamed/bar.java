// Stand-in for the part of the Thrift runtime that the app used under this name: skipping a value,
// which is libthrift's TProtocolUtil.skip.
package unnamed;

import org.apache.thrift.protocol.TProtocolUtil;

public class bar {
    /** Skips one value of the given type. */
    public static void a(bap prot, byte type) throws bah {
        bap.run(() -> TProtocolUtil.skip(prot.prot, type));
    }
}
