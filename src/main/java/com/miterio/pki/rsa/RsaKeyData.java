package com.miterio.pki.rsa;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;

import java.io.IOException;
import java.math.BigInteger;

/**
 * An RSA private key in its PKCS #1 form:
 * <pre>
 * RSAPrivateKey ::= SEQUENCE {
 *     version INTEGER, modulus INTEGER, publicExponent INTEGER, privateExponent INTEGER,
 *     prime1 INTEGER, prime2 INTEGER, exponent1 INTEGER, exponent2 INTEGER, coefficient INTEGER }
 * </pre>
 */
public final class RsaKeyData extends EncodedValue {

    private AsnInteger[] fields;

    public RsaKeyData(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
            BigInteger primeP, BigInteger primeQ, BigInteger primeExponentP, BigInteger primeExponentQ,
            BigInteger crtCoefficient) {
        super(TAG);
        BigInteger[] values = {BigInteger.ZERO, modulus, publicExponent, privateExponent, primeP, primeQ,
                primeExponentP, primeExponentQ, crtCoefficient};
        fields = new AsnInteger[values.length];
        for (int i = 0; i < values.length; i++) {
            fields[i] = new AsnInteger(values[i]);
        }
    }

    public RsaKeyData(byte[] encoded) throws CodedException, IOException {
        super(new AsnInputStream(encoded), TAG);
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        fields = new AsnInteger[9];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new AsnInteger(in);
        }
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        for (AsnInteger field : fields) {
            field.writeTo(out);
        }
    }

    public BigInteger getModulus() {
        return fields[1].serialize();
    }

    public BigInteger getPublicExponent() {
        return fields[2].serialize();
    }

    public BigInteger getPrivateExponent() {
        return fields[3].serialize();
    }

    public BigInteger getPrimeP() {
        return fields[4].serialize();
    }

    public BigInteger getPrimeQ() {
        return fields[5].serialize();
    }

    public BigInteger getPrimeExponentP() {
        return fields[6].serialize();
    }

    public BigInteger getPrimeExponentQ() {
        return fields[7].serialize();
    }

    public BigInteger getCrtCoefficient() {
        return fields[8].serialize();
    }

    /** The DER encoding. */
    public byte[] getEncoded() {
        return encode();
    }
}
