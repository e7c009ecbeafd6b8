package com.miterio.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.miterio.asn1.rsa.RsaKeyBlob;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.pki.cms.DigestInfo;
import com.miterio.pki.rsa.RsaKeyData;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** DER encoding and decoding of the maker's ASN.1 values, checked against the JDK's own encodings. */
public class NetCryptoAsn1Test {

    private static KeyPair keys;

    @BeforeClass
    public static void makeKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /** The content octets of the index-th element of a DER SEQUENCE, read with the project's parser. */
    private static byte[] child(byte[] sequence, int index) throws Exception {
        return new Asn1Element(new AsnInputStream(sequence)).getChild(index).getData();
    }

    @Test
    public void primitivesRoundTripThroughDer() throws Exception {
        assertArrayEquals(bytes(0x02, 0x02, 0xff, 0x7f), new AsnInteger(new BigInteger("-129")).encode());
        assertEquals(new BigInteger("-129"),
                new AsnInteger(new AsnInputStream(bytes(0x02, 0x02, 0xff, 0x7f))).serialize());

        byte[] payload = new byte[300];
        Arrays.fill(payload, (byte) 7);
        byte[] der = new BytesValue(payload).encode();
        assertArrayEquals(bytes(0x04, 0x82, 0x01, 0x2c), Arrays.copyOf(der, 4));   // long-form length
        assertArrayEquals(payload, new BytesValue(new AsnInputStream(der)).serialize());

        CachedValue oid = CachedValue.intern(AlgorithmRegistry.fromOid("2.5.4.3"));
        assertArrayEquals(bytes(0x06, 0x03, 0x55, 0x04, 0x03), oid.encode());
        assertEquals(oid, new CachedValue(new AsnInputStream(oid.encode())));

        // a value of another type where an INTEGER is expected is refused
        assertThrows(CodedException.class, () -> new AsnInteger(new AsnInputStream(oid.encode())));
    }

    @Test
    public void rsaKeysEncodeAsTheJdkDoes() throws Exception {
        RSAPrivateCrtKey priv = (RSAPrivateCrtKey) keys.getPrivate();
        RsaKeyData keyData = new RsaKeyData(priv.getModulus(), priv.getPublicExponent(), priv.getPrivateExponent(),
                priv.getPrimeP(), priv.getPrimeQ(), priv.getPrimeExponentP(), priv.getPrimeExponentQ(),
                priv.getCrtCoefficient());
        // PKCS #8 = SEQUENCE { version, algorithm, OCTET STRING { PKCS #1 RSAPrivateKey } }
        byte[] pkcs1 = child(priv.getEncoded(), 2);
        assertArrayEquals(pkcs1, keyData.getEncoded());
        assertEquals(priv.getCrtCoefficient(), new RsaKeyData(pkcs1).getCrtCoefficient());

        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        // X.509 SubjectPublicKeyInfo = SEQUENCE { algorithm, BIT STRING { 0 unused bits, RSAPublicKey } }
        byte[] bits = child(pub.getEncoded(), 1);
        byte[] rsaPublicKey = Arrays.copyOfRange(bits, 1, bits.length);
        assertArrayEquals(rsaPublicKey, new RsaKeyBlob(pub.getModulus(), pub.getPublicExponent()).encode());
        assertEquals(pub.getModulus(), new RsaKeyBlob(rsaPublicKey).getModulus());
    }

    @Test
    public void digestInfoIsTheOneThatRsaSignaturesCarry() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(new byte[] {1, 2, 3});
        byte[] der = new DigestInfo(AlgorithmRegistry.fromOid("2.16.840.1.101.3.4.2.1"), digest).encode();
        // the fixed prefix of PKCS #1 v1.5 for SHA-256 (RFC 8017, 9.2)
        byte[] prefix = bytes(0x30, 0x31, 0x30, 0x0d, 0x06, 0x09, 0x60, 0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01,
                0x05, 0x00, 0x04, 0x20);
        assertArrayEquals(prefix, Arrays.copyOf(der, prefix.length));

        DigestInfo parsed = new DigestInfo(der);
        assertEquals("2.16.840.1.101.3.4.2.1", parsed.getAlgorithm().serialize().getOid());
        assertArrayEquals(digest, parsed.getDigest());
    }
}
