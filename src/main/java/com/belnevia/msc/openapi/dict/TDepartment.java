package com.belnevia.msc.openapi.dict;

import unnamed.bag;
import unnamed.bah;
import unnamed.bal;
import unnamed.bap;
import unnamed.bar;

/**
 * One department of a school. No caller reads a field of it, so it holds none: read skips every field
 * that arrives, and write sends only the struct end.
 */
public class TDepartment implements bag {
  private static final long serialVersionUID = 1L;

  public void read(bap iprot) throws bah {
    while (true) {
      bal schemeField = iprot.DK();
      // a field of type 0 marks the end of the struct
      if (schemeField.SJ == 0) {
        break;
      }
      bar.a(iprot, schemeField.SJ);
      iprot.DL();
    }
  }

  public void write(bap oprot)
    throws bah
  {
    oprot.DC();
  }
}
