// Stand-in for the part of the Thrift runtime that the app used under this name: the base of a
// service client, which frames each call with libthrift's TMessage on the bap's TProtocol.
package unnamed;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;

public class bai {
    protected bap iprot_;
    protected bap oprot_;
    private int seqid_;

    public bai(bap iprot, bap oprot) {
        this.iprot_ = iprot;
        this.oprot_ = oprot;
    }

    protected void sendBegin(String name) throws bah {
        TMessage message = new TMessage(name, TMessageType.CALL, ++seqid_);
        bap.run(() -> oprot_.prot.writeMessageBegin(message));
    }

    protected void sendEnd() throws bah {
        bap.run(() -> {
            oprot_.prot.writeMessageEnd();
            oprot_.prot.getTransport().flush();
        });
    }

    protected void receiveBegin() throws bah {
        TMessage message = bap.call(iprot_.prot::readMessageBegin);
        if (message.type == TMessageType.EXCEPTION) {
            TApplicationException x = bap.call(() -> TApplicationException.readFrom(iprot_.prot));
            receiveEnd();
            throw new bah(x);
        }
        if (message.seqid != seqid_) {
            throw new bah(message.name + " failed: out of sequence response");
        }
    }

    protected void receiveEnd() throws bah {
        bap.run(iprot_.prot::readMessageEnd);
    }
}
