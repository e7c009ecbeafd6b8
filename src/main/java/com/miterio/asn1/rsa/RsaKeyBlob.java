package com.miterio.asn1.rsa;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;

import java.io.IOException;
import java.math.BigInteger;

/**
 * An RSA public key as it stands in a certificate's subjectPublicKey bits:
 * <pre>
 * RSAPublicKey ::= SEQUENCE { modulus INTEGER, publicExponent INTEGER }
 * </pre>
 */
public final class RsaKeyBlob extends EncodedValue {

    private AsnInteger modulus;
    private AsnInteger exponent;

    public RsaKeyBlob(BigInteger modulus, BigInteger exponent) {
        super(TAG);
        this.modulus = new AsnInteger(modulus);
        this.exponent = new AsnInteger(exponent);
    }

    public RsaKeyBlob(byte[] encoded) throws CodedException, IOException {
        super(new AsnInputStream(encoded), TAG);
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        modulus = new AsnInteger(in);
        exponent = new AsnInteger(in);
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        modulus.writeTo(out);
        exponent.writeTo(out);
    }

    public BigInteger getModulus() {
        return modulus.serialize();
    }

    public BigInteger getExponent() {
        return exponent.serialize();
    }
}
