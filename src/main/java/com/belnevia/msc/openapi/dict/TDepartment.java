package com.belnevia.msc.openapi.dict;

import unnamed.bag;
import unnamed.bah;
import unnamed.bap;
import unnamed.bar;

/**
 * One department of a school. No caller reads a field of it, so it holds none: read skips every field
 * that arrives, and write sends only the struct end.
 */
public class TDepartment implements bag {
  private static final long serialVersionUID = 1L;

  public void read(bap iprot) throws bah {
    // skips the fields up to the end marker as one value of type 12, a struct
    bar.a(iprot, (byte)12);
  }

  public void write(bap oprot)
    throws bah
  {
    oprot.DC();
  }
}
