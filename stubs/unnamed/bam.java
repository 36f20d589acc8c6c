// Stand-in for the part of the Thrift runtime that the app used under this name: a list header,
// handed on to libthrift as a TList by bap.
package unnamed;

public class bam {
    public final byte elemType;
    public final int size;

    public bam(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
