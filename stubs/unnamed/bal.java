// Stand-in for the part of the Thrift runtime that the app used under this name: a field header,
// handed on to libthrift as a TField by bap.
package unnamed;

public class bal {
    /** The field's type code. */
    public final byte SJ;
    /** The field's id. */
    public final int bkg;

    public bal(byte type, int id) {
        this.SJ = type;
        this.bkg = id;
    }
}
