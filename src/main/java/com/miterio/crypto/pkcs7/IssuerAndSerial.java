package com.miterio.crypto.pkcs7;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.attribute.NameHolder;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Names a certificate by its issuer and serial number:
 * <pre>
 * IssuerAndSerialNumber ::= SEQUENCE { issuer Name, serialNumber INTEGER }
 * </pre>
 */
public final class IssuerAndSerial extends EncodedValue {

    private NameHolder issuer;
    private AsnInteger serialNumber;

    public IssuerAndSerial(NameHolder issuer, BigInteger serialNumber) {
        super(TAG);
        this.issuer = issuer;
        this.serialNumber = new AsnInteger(serialNumber);
    }

    public IssuerAndSerial(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        issuer = new NameHolder(in);
        serialNumber = new AsnInteger(in);
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        issuer.writeTo(out);
        serialNumber.writeTo(out);
    }

    /** The issuer's name. */
    public NameHolder serialize() {
        return issuer;
    }

    public BigInteger getSerialNumber() {
        return serialNumber.serialize();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IssuerAndSerial)) {
            return false;
        }
        IssuerAndSerial that = (IssuerAndSerial) other;
        return issuer.equals(that.issuer) && getSerialNumber().equals(that.getSerialNumber());
    }

    @Override
    public int hashCode() {
        return getSerialNumber().hashCode();
    }
}
