package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.DateTimeValue;
import com.miterio.asn1.DateValue;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.GeneralizedTime;
import com.miterio.asn1.Sink;

import java.io.IOException;
import java.util.Date;

/**
 * The validity period of a certificate:
 * <pre>
 * Validity ::= SEQUENCE { notBefore Time, notAfter Time }
 * Time ::= CHOICE { utcTime UTCTime, generalTime GeneralizedTime }
 * </pre>
 */
public final class Validity extends EncodedValue {

    private DateValue notBefore;
    private DateValue notAfter;

    public Validity(DateValue notBefore, DateValue notAfter) {
        super(TAG);
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }

    public Validity(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    private static DateValue readTime(AsnInputStream in) throws CodedException, IOException {
        if (in.peekTag().equals(GeneralizedTime.TAG)) {
            return new GeneralizedTime(in);
        }
        return new DateTimeValue(in);
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        notBefore = readTime(in);
        notAfter = readTime(in);
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        notBefore.writeTo(out);
        notAfter.writeTo(out);
    }

    public Date getNotBefore() {
        return notBefore.serialize();
    }

    public Date getNotAfter() {
        return notAfter.serialize();
    }
}
