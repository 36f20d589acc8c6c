// Stand-in for the part of the Thrift runtime that the app used under this name: the protocol.
// Each call hands on to a libthrift TProtocol and turns its TException into bah.
package unnamed;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;

public class bap {
    interface Call<T> {
        T run() throws TException;
    }

    interface Step {
        void run() throws TException;
    }

    final TProtocol prot;

    public bap(TProtocol prot) {
        this.prot = prot;
    }

    static <T> T call(Call<T> call) throws bah {
        try {
            return call.run();
        } catch (TException e) {
            throw new bah(e);
        }
    }

    static void run(Step step) throws bah {
        call(() -> {
            step.run();
            return null;
        });
    }

    /** readFieldBegin */
    public bal DK() throws bah {
        TField field = call(prot::readFieldBegin);
        return new bal(field.type, field.id);
    }

    /** readFieldEnd */
    public void DL() throws bah {
        run(prot::readFieldEnd);
    }

    /** readI64 */
    public long DV() throws bah {
        return call(prot::readI64);
    }

    /** readI32 */
    public int DU() throws bah {
        return call(prot::readI32);
    }

    public String readString() throws bah {
        return call(prot::readString);
    }

    /** readListBegin */
    public bam DO() throws bah {
        TList list = call(prot::readListBegin);
        return new bam(list.elemType, list.size);
    }

    /** readListEnd */
    public void DP() throws bah {
        run(prot::readListEnd);
    }

    /** writeFieldBegin */
    public void a(bal field) throws bah {
        run(() -> prot.writeFieldBegin(new TField("", field.SJ, (short) field.bkg)));
    }

    /** writeI64 */
    public void aW(long value) throws bah {
        run(() -> prot.writeI64(value));
    }

    /** writeI32 */
    public void gF(int value) throws bah {
        run(() -> prot.writeI32(value));
    }

    public void writeString(String value) throws bah {
        run(() -> prot.writeString(value));
    }

    /** writeFieldEnd */
    public void DB() throws bah {
        run(prot::writeFieldEnd);
    }

    /** writeFieldStop, then writeStructEnd: the callers end every struct with this. */
    public void DC() throws bah {
        run(() -> {
            prot.writeFieldStop();
            prot.writeStructEnd();
        });
    }

    /** writeListBegin */
    public void a(bam list) throws bah {
        run(() -> prot.writeListBegin(new TList(list.elemType, list.size)));
    }

    /** writeListEnd */
    public void DE() throws bah {
        run(prot::writeListEnd);
    }
}
