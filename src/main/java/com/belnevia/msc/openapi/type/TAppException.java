package com.belnevia.msc.openapi.type;

import unnamed.bag;
import unnamed.bah;
import unnamed.bal;
import unnamed.bap;
import unnamed.bar;

/**
 * The declared error of every favorite call, sent as field 1 of a reply. It holds no fields: read
 * skips every field that arrives.
 */
public class TAppException extends bah implements bag {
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
}
