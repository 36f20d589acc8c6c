/*
 * Holds the filter for a favorites query, a type string and a business id, and converts it to and
 * from a bap protocol object. read accepts each field only with its expected tag, write emits the
 * non-null ones, and Java serialization goes through the same two methods.
 */
package com.belnevia.msc.openapi.favorite;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.bag;
import unnamed.bah;
import unnamed.bak;
import unnamed.bal;
import unnamed.bap;
import unnamed.bar;
import unnamed.bau;

public class TFavoriteQuery implements bag {
    private static final long serialVersionUID = 1L;
    /**
     * Field id 1 is the type string and id 2 the business id, the reverse of the order in which
     * the fields are declared below.
     */
    public static bal[] _META = {new bal((byte) 11, 1),
            new bal((byte) 10, 2)};
    private Long bizId;
    private String type;

    /**
     * Serialization hook; a bah from read becomes an IOException carrying its message.
     */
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

    public Long getBizId() {
        return this.bizId;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Loops to the end marker. Each known id is stored only with its matching tag, and other
     * fields go to bar.a. validate runs once after the loop, not per field.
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
                    if (schemeField.SJ == 11)
                        this.type = iprot.readString();
                    else
                        bar.a(iprot,
                                schemeField.SJ);
                    break;
                case 2:
                    if (schemeField.SJ == 10)
                        this.bizId = Long.valueOf(iprot.DV());
                    else
                        bar.a(iprot,
                                schemeField.SJ);
                    break;
                default:
                    bar.a(iprot, schemeField.SJ);
            }
            iprot.DL();
        }
        validate();
    }

    public void setBizId(Long bizId) {
        this.bizId = bizId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void validate() throws bah {
    }

    /**
     * Writes type before bizId, following ids 1 and 2. A query with both fields null writes
     * nothing but the DC call.
     */
    public void write(bap oprot) throws bah {
        validate();
        if (this.type != null) {
            oprot.a(_META[0]);
            oprot.writeString(this.type);
            oprot.DB();
        }
        if (this.bizId != null) {
            oprot.a(_META[1]);
            oprot.aW(this.bizId.longValue());
            oprot.DB();
        }
        oprot.DC();
    }
}
