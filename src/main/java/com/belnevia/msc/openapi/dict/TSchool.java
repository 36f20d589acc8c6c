/*
 * Holds one school's record (code, names, icon URL, campus and department lists, and a timestamp)
 * and moves it to and from a bap protocol object. read walks incoming fields by id until the end
 * marker, filling the matching members and reading TItem and TDepartment structs for the two
 * lists. write emits each non-null member in id order, using the descriptors in _META. Java
 * serialization goes through the same read and write by wrapping the object streams in bau and
 * bak, so both paths share one encoding.
 */
package com.belnevia.msc.openapi.dict;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.bag;
import unnamed.bah;
import unnamed.bak;
import unnamed.bal;
import unnamed.bam;
import unnamed.bap;
import unnamed.bar;
import unnamed.bau;

public class TSchool implements bag {
  private static final long serialVersionUID = 1L;
  /**
   * One descriptor per field, indexed in wire order, so entry n describes field id n+1 and write
   * uses them in that order. Tag 11 goes with the four strings, 15 with the two lists and 10 with
   * ts, matching the tag checks in read.
   */
  public static bal[] _META = new bal[] {new bal((byte)11, 1), new bal((byte)11, 2), new bal((byte)11, 3), new bal((byte)11, 4), new bal((byte)15, 5), new bal((byte)15, 6), new bal((byte)10, 7)};
  private String code;
  private String name;
  private String shortName;
  private String iconUrl;
  /**
   * Both lists start empty rather than null. write therefore emits them with size 0 unless a
   * setter has set them to null, and read replaces them with fresh lists when their field arrives.
   */
  private List<TItem> campuses = new ArrayList<>();
  private List<TDepartment> departments = new ArrayList<>();
  private Long ts;

  /**
   * Java serialization calls this private hook. A bah from read is rethrown as IOException with
   * the same message, because the hook may only declare IOException and ClassNotFoundException.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      read(new bak(new bau(ois)));
    } catch (bah te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Mirror of readObject for writing; the two hooks must keep the same encoding or objects written
   * here will not read back.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new bak(new bau(oos)));
    } catch (bah te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TItem> getCampuses() {
    return this.campuses;
  }

  public String getCode() {
    return this.code;
  }

  public List<TDepartment> getDepartments() {
    return this.departments;
  }

  public String getIconUrl() {
    return this.iconUrl;
  }

  public String getName() {
    return this.name;
  }

  public String getShortName() {
    return this.shortName;
  }

  public Long getTs() {
    return this.ts;
  }

  /**
   * Loops over fields until the end marker and dispatches on the field id bkg. A field is stored
   * only when its tag matches the one in _META; any other tag, and any unknown id, is passed to
   * bar.a with that tag. DL runs after every field, handled or not, and validate runs once after
   * the loop.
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
          this.code = iprot.readString();
        else
          bar.a(iprot, schemeField.SJ);
        break;
      case 2:
        if (schemeField.SJ == 11)
          this.name = iprot.readString();
        else
          bar.a(iprot, schemeField.SJ);
        break;
      case 3:
        if (schemeField.SJ == 11)
          this.shortName = iprot.readString();
        else
          bar.a(iprot, schemeField.SJ);
        break;
      case 4:
        if (schemeField.SJ == 11)
          this.iconUrl = iprot.readString();
        else
          bar.a(iprot, schemeField.SJ);
        break;
      case 5:
        if (schemeField.SJ == 15) {
          // The element count comes from the list header and each element is read as a nested
          // TItem in sequence. A count of 0 yields an empty list, and DP is still called.
          bam list = iprot.DO();
          this.campuses = new ArrayList<>(list.size);
          for (int i = 0; i < list.size; i++) {
            TItem campus = new TItem();
            campus.read(iprot);
            this.campuses.add(campus);
          }
          iprot.DP();
        }
        else {
          bar.a(iprot, schemeField.SJ);
        }
        break;
      case 6:
        if (schemeField.SJ == 15) {
          bam list = iprot.DO();
          this.departments = new ArrayList<>(list.size);
          for (int i = 0; i < list.size; i++) {
            TDepartment department = new TDepartment();
            department.read(iprot);
            this.departments.add(department);
          }
          iprot.DP();
        }
        else {
          bar.a(iprot, schemeField.SJ);
        }
        break;
      case 7:
        if (schemeField.SJ == 10)
          this.ts = Long.valueOf(iprot.DV());
        else
          bar.a(iprot, schemeField.SJ);
        break;
      default:
        bar.a(iprot, schemeField.SJ);
      }

      iprot.DL();
    }
    validate();
  }

  /**
   * Stores the given reference itself, so later changes the caller makes to the list are visible
   * here; null makes write omit field 5.
   */
  public void setCampuses(List<TItem> campuses) {
    this.campuses = campuses;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDepartments(List<TDepartment> departments) {
    this.departments = departments;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public void setTs(Long ts) {
    this.ts = ts;
  }

  /**
   * Has no checks, so read and write accept any mix of null fields.
   */
  public void validate()
    throws bah
  {
  }

  /**
   * Emits only non-null fields, in id order 1 to 7, then calls DC. Example: with only code set and
   * both lists left at their defaults, the output holds field 1 plus fields 5 and 6, each with
   * size 0. A reader of that output ends with null name, shortName, iconUrl and ts and two empty
   * lists.
   */
  public void write(bap oprot)
    throws bah
  {
    validate();
    if (this.code != null) {
      oprot.a(_META[0]);
      oprot.writeString(this.code);
      oprot.DB();
    }
    if (this.name != null) {
      oprot.a(_META[1]);
      oprot.writeString(this.name);
      oprot.DB();
    }
    if (this.shortName != null) {
      oprot.a(_META[2]);
      oprot.writeString(this.shortName);
      oprot.DB();
    }
    if (this.iconUrl != null) {
      oprot.a(_META[3]);
      oprot.writeString(this.iconUrl);
      oprot.DB();
    }
    if (this.campuses != null) {
      oprot.a(_META[4]);
      // The header carries element tag 12 and size(), followed by exactly that many nested TItem
      // structs, so the list must not change while write runs.
      oprot.a(new bam((byte)12, this.campuses.size()));
      Iterator<TItem> campusIter = this.campuses.iterator();
      while (campusIter.hasNext()) {
        TItem campus = campusIter.next();
        campus.write(oprot);
      }
      oprot.DE();
      oprot.DB();
    }
    if (this.departments != null) {
      oprot.a(_META[5]);
      oprot.a(new bam((byte)12, this.departments.size()));
      Iterator<TDepartment> departmentIter = this.departments.iterator();
      while (departmentIter.hasNext()) {
        TDepartment department = departmentIter.next();
        department.write(oprot);
      }
      oprot.DE();
      oprot.DB();
    }
    if (this.ts != null) {
      oprot.a(_META[6]);
      oprot.aW(this.ts.longValue());
      oprot.DB();
    }
    oprot.DC();
  }
}
