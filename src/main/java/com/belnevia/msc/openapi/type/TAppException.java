package com.belnevia.msc.openapi.type;

import unnamed.bag;
import unnamed.bah;
import unnamed.bap;
import unnamed.bar;

/**
 * The declared error of every favorite call, sent as field 1 of a reply. It holds no fields: read
 * skips every field that arrives.
 */
public class TAppException extends bah implements bag {
    private static final long serialVersionUID = 1L;

    public void read(bap iprot) throws bah {
        // skips the fields up to the end marker as one value of type 12, a struct
        bar.a(iprot, (byte) 12);
    }
}
