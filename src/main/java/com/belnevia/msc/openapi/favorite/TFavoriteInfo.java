/*
 * Holds one favorite record (ids, a business key and text fields, an optional TFile photo, a
 * TStatus and a creation string) and converts it to and from a bap protocol object. read
 * dispatches incoming fields by id, reading a nested TFile for the photo and mapping the integer
 * status through TStatus.findByValue. write emits the non-null fields in id order from _META and
 * turns the status back into its integer with getValue. The Java serialization hooks reuse read
 * and write, so both paths share one encoding.
 */
package com.belnevia.msc.openapi.favorite;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.type.TStatus;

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

public class TFavoriteInfo implements bag {
    private static final long serialVersionUID = 1L;
    /**
     * Descriptors are indexed by wire order, with entry n for field id n+1: id, domain, userId,
     * bizKey, bizId, bizTitle, bizSummary, bizOrigin, photo, status, createAt. This differs from
     * the alphabetical order of the declarations below, so match ids through this table, not the
     * declarations.
     */
    public static bal[] _META = {new bal((byte) 10, 1), new bal((byte) 8, 2),
            new bal((byte) 10, 3), new bal((byte) 11, 4),
            new bal((byte) 10, 5), new bal((byte) 11, 6),
            new bal((byte) 11, 7), new bal((byte) 11, 8),
            new bal((byte) 12, 9), new bal((byte) 8, 10),
            new bal((byte) 11, 11)};
    private Long bizId;
    private String bizKey;
    private String bizOrigin;
    private String bizSummary;
    private String bizTitle;
    /**
     * Kept as the string carried in field 11; nothing here parses it.
     */
    private String createAt;
    private Integer domain;
    private Long id;
    private TFile photo;
    /**
     * Only the enum is kept. The raw integer read from field 10 is not stored, so whatever
     * findByValue returns for it is all that survives.
     */
    private TStatus status;
    private Long userId;

    /**
     * Java serialization hook that decodes through read, turning a bah into IOException with its
     * message.
     */
    private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        try {
            read(new bak(new bau(ois)));
        } catch (bah te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Encodes through write, so serialized output matches what read expects.
     */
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

    public String getBizKey() {
        return this.bizKey;
    }

    public String getBizOrigin() {
        return this.bizOrigin;
    }

    public String getBizSummary() {
        return this.bizSummary;
    }

    public String getBizTitle() {
        return this.bizTitle;
    }

    public String getCreateAt() {
        return this.createAt;
    }

    public Integer getDomain() {
        return this.domain;
    }

    public Long getId() {
        return this.id;
    }

    public TFile getPhoto() {
        return this.photo;
    }

    public TStatus getStatus() {
        return this.status;
    }

    public Long getUserId() {
        return this.userId;
    }

    /**
     * Reads fields until the end marker and dispatches on id. A field is stored only when its tag
     * matches the one listed in _META; otherwise it goes to bar.a with its tag, as unknown ids do.
     * Fields absent from the input keep their current values, so reading into a reused object can
     * mix old and new data.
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
                        this.id = Long.valueOf(iprot.DV());
                    else
                        bar.a(iprot, schemeField.SJ);
                    break;
                case 2:
                    if (schemeField.SJ == 8)
                        this.domain = Integer.valueOf(iprot.DU());
                    else
                        bar.a(iprot, schemeField.SJ);
                    break;
                case 3:
                    if (schemeField.SJ == 10)
                        this.userId = Long.valueOf(iprot.DV());
                    else
                        bar.a(iprot, schemeField.SJ);
                    break;
                case 4:
                    if (schemeField.SJ == 11)
                        this.bizKey = iprot.readString();
                    else
                        bar.a(iprot, schemeField.SJ);
                    break;
                case 5:
                    if (schemeField.SJ == 10)
                        this.bizId = Long.valueOf(iprot.DV());
                    else
                        bar.a(iprot, schemeField.SJ);
                    break;
                case 6:
                    if (schemeField.SJ == 11)
                        this.bizTitle = iprot.readString();
                    else
                        bar.a(iprot, schemeField.SJ);
                    break;
                case 7:
                    if (schemeField.SJ == 11)
                        this.bizSummary = iprot.readString();
                    else
                        bar.a(iprot, schemeField.SJ);
                    break;
                case 8:
                    if (schemeField.SJ == 11)
                        this.bizOrigin = iprot.readString();
                    else
                        bar.a(iprot, schemeField.SJ);
                    break;
                case 9:
                    if (schemeField.SJ == 12) {
                        // A fresh TFile is created before reading, so any earlier photo object is
                        // replaced rather than updated in place.
                        this.photo = new TFile();
                        this.photo.read(iprot);
                    } else {
                        bar.a(iprot, schemeField.SJ);
                    }
                    break;
                case 10:
                    if (schemeField.SJ == 8) {
                        // The integer is mapped through TStatus.findByValue, and the enum, not the
                        // number, is stored.
                        this.status = TStatus
                                .findByValue(iprot
                                        .DU());
                    } else {
                        bar.a(iprot, schemeField.SJ);
                    }
                    break;
                case 11:
                    if (schemeField.SJ == 11)
                        this.createAt = iprot.readString();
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

    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    public void setBizOrigin(String bizOrigin) {
        this.bizOrigin = bizOrigin;
    }

    public void setBizSummary(String bizSummary) {
        this.bizSummary = bizSummary;
    }

    public void setBizTitle(String bizTitle) {
        this.bizTitle = bizTitle;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setDomain(Integer domain) {
        this.domain = domain;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoto(TFile photo) {
        this.photo = photo;
    }

    public void setStatus(TStatus status) {
        this.status = status;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Empty, so no field is required on read or write.
     */
    public void validate() throws bah {
    }

    /**
     * Writes each non-null field in id order, then calls DC. Example: with only id = 7 and status
     * set, the output has field 1 holding 7 and field 10 holding status.getValue(). A reader of
     * that output leaves the other nine fields null.
     */
    public void write(bap oprot) throws bah {
        validate();
        if (this.id != null) {
            oprot.a(_META[0]);
            oprot.aW(this.id.longValue());
            oprot.DB();
        }
        if (this.domain != null) {
            oprot.a(_META[1]);
            oprot.gF(this.domain.intValue());
            oprot.DB();
        }
        if (this.userId != null) {
            oprot.a(_META[2]);
            oprot.aW(this.userId.longValue());
            oprot.DB();
        }
        if (this.bizKey != null) {
            oprot.a(_META[3]);
            oprot.writeString(this.bizKey);
            oprot.DB();
        }
        if (this.bizId != null) {
            oprot.a(_META[4]);
            oprot.aW(this.bizId.longValue());
            oprot.DB();
        }
        if (this.bizTitle != null) {
            oprot.a(_META[5]);
            oprot.writeString(this.bizTitle);
            oprot.DB();
        }
        if (this.bizSummary != null) {
            oprot.a(_META[6]);
            oprot.writeString(this.bizSummary);
            oprot.DB();
        }
        if (this.bizOrigin != null) {
            oprot.a(_META[7]);
            oprot.writeString(this.bizOrigin);
            oprot.DB();
        }
        if (this.photo != null) {
            oprot.a(_META[8]);
            // The photo writes its own nested fields through TFile.write before DB is called for
            // field 9.
            this.photo.write(oprot);
            oprot.DB();
        }
        if (this.status != null) {
            oprot.a(_META[9]);
            // Uses getValue(), the reverse of the findByValue mapping in read.
            oprot.gF(this.status.getValue());
            oprot.DB();
        }
        if (this.createAt != null) {
            oprot.a(_META[10]);
            oprot.writeString(this.createAt);
            oprot.DB();
        }
        oprot.DC();
    }
}
