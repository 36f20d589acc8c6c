/*
 * Holds one page of favorites, a cursor plus a list of TFavoriteInfo items, and converts it to and
 * from a bap protocol object. read fills the cursor from field 1 and rebuilds the list from field
 * 2, reading each element as a nested TFavoriteInfo. write emits the same two fields when they are
 * non-null. The Java serialization hooks reuse read and write.
 */
package com.belnevia.msc.openapi.favorite;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.bag;
import unnamed.bah;
import unnamed.bak;
import unnamed.bal;
import unnamed.bam;
import unnamed.bap;
import unnamed.bar;
import unnamed.bau;

public class TFavoritePage implements bag {
    private static final long serialVersionUID = 1L;
    public static bal[] _META = {new bal((byte) 10, 1),
            new bal((byte) 15, 2)};
    private Long cursor;
    /**
     * Starts empty, so write emits field 2 with size 0 unless items is set to null.
     */
    private List<TFavoriteInfo> items = new ArrayList<>();

    private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        try {
            read(new bak(new bau(ois)));
        } catch (bah te) {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new bak(new bau(oos)));
        } catch (bah te) {
            throw new IOException(te.getMessage());
        }
    }

    public Long getCursor() {
        return this.cursor;
    }

    public List<TFavoriteInfo> getItems() {
        return this.items;
    }

    /**
     * Reads fields until the end marker. The cursor is taken only from field 1 with tag 10 and the
     * items only from field 2 with tag 15; anything else goes to bar.a. If field 2 is missing,
     * items keeps its previous list.
     */
    public void read(bap iprot) throws bah {
        while (true) {
            bal schemeField = iprot.DK();
            // a field of type 0 marks the end of the struct
            if (schemeField.SJ == 0) {
                break;
            }

            switch (schemeField.bkg) {
                case 1:
                    if (schemeField.SJ == 10)
                        this.cursor = Long.valueOf(iprot.DV());
                    else
                        bar.a(iprot,
                                schemeField.SJ);
                    break;
                case 2:
                    if (schemeField.SJ == 15) {
                        bam list = iprot.DO();
                        // The list is presized from the header count. For a count of 3, exactly
                        // three TFavoriteInfo structs are read in a row before DP.
                        this.items = new ArrayList<>(list.size);
                        for (int i = 0; i < list.size; i++) {
                            TFavoriteInfo item = new TFavoriteInfo();
                            item.read(iprot);
                            this.items.add(item);
                        }
                        iprot.DP();
                    } else {
                        bar.a(iprot,
                                schemeField.SJ);
                    }
                    break;
                default:
                    bar.a(iprot, schemeField.SJ);
            }

            iprot.DL();
        }
        validate();
    }

    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    /**
     * Stores the caller's list itself, so changes made to it afterwards show up in write.
     */
    public void setItems(List<TFavoriteInfo> items) {
        this.items = items;
    }

    public void validate() throws bah {
    }

    public void write(bap oprot) throws bah {
        validate();
        if (this.cursor != null) {
            oprot.a(_META[0]);
            oprot.aW(this.cursor.longValue());
            oprot.DB();
        }
        if (this.items != null) {
            oprot.a(_META[1]);
            // The header gives element tag 12 and the current size, which must equal the number of
            // items written next.
            oprot.a(new bam((byte) 12,
                    this.items.size()));
            for (TFavoriteInfo item : this.items) {
                item.write(oprot);
            }

            oprot.DE();
            oprot.DB();
        }
        oprot.DC();
    }
}
