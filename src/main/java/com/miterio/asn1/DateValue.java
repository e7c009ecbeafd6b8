/*
 * Base for date payloads whose subclasses decode their bytes through serialize into a Date.
 * Equality and text form both go through that decoded Date, and every subclass uses timeZone when
 * building its Calendar.
 */
package com.miterio.asn1;

import app.ui.SeededRandom;
import app.ui.StringDecoder;

import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;

public abstract class DateValue extends Payload {
    public static final TimeZone timeZone = TimeZone.getTimeZone(StringDecoder.decryptThird("'.6", (short) (SeededRandom.getInt() ^ 0xffffec86)));
    
    protected DateValue(Tag definedType, AsnInputStream is, Tag tag) throws CodedException, IOException {
        super(definedType, is, tag);
    }
    
    protected DateValue(AsnInputStream is, Tag tag) throws CodedException, IOException {
        super(is, tag);
    }
    
    protected DateValue(Tag definedType, byte[] data) {
        super(definedType, data);
    }
    
    public abstract Date serialize();
    
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (!this.getClass().isInstance(o))
            return false;
        
        // Two values are equal when they decode to the same instant, even if their encoded bytes
        // differ, such as one with 'Z' and one with an offset.
        return this.serialize().equals(((DateValue)o).serialize());
    }
    
    @Override
    public String toString() {
        // Date.toString formats in the JVM default zone, not in timeZone.
        return this.serialize().toString();
    }
}
