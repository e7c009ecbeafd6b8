package com.miterio.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/** The object identifier and text codecs that the maker's ASN.1 and certificate code rest on. */
public class NetCryptoCodecTest {

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void objectIdentifiersEncodeAndDecodeAsDer() {
        // sha256WithRSAEncryption, and an arc above 2^28 that needs five base-128 digits
        AlgorithmId sha256Rsa = AlgorithmRegistry.fromOid("1.2.840.113549.1.1.11");
        assertArrayEquals(bytes(0x2a, 0x86, 0x48, 0x86, 0xf7, 0x0d, 0x01, 0x01, 0x0b), sha256Rsa.getEncoded());
        assertSame(sha256Rsa, AlgorithmRegistry.fromDer(sha256Rsa.getEncoded()));

        AlgorithmId big = AlgorithmRegistry.fromOid("2.999.4294967296");
        assertArrayEquals(bytes(0x88, 0x37, 0x90, 0x80, 0x80, 0x80, 0x00), big.getEncoded());
        assertEquals("2.999.4294967296", AlgorithmRegistry.fromDer(big.getEncoded()).getOid());
    }

    @Test
    public void malformedIdentifiersAreRefused() {
        assertNull(AlgorithmRegistry.lookup(""));
        assertNull(AlgorithmRegistry.lookup("1"));
        assertNull(AlgorithmRegistry.lookup("1.40"));      // second arc of 0 or 1 stays below 40
        assertNull(AlgorithmRegistry.lookup("1.2..3"));
        assertNull(AlgorithmRegistry.lookup("3.1"));
        assertThrows(IllegalArgumentException.class, () -> AlgorithmRegistry.fromOid("1.2.x"));
        // last octet still announces a continuation; a leading 0x80 is not minimal
        assertThrows(IllegalArgumentException.class, () -> AlgorithmRegistry.fromDer(bytes(0x2a, 0x86)));
        assertThrows(IllegalArgumentException.class, () -> AlgorithmRegistry.fromDer(bytes(0x2a, 0x80, 0x01)));
    }

    @Test
    public void chunkedBase64WrapsAtSixtyFourAndDecodesAcrossLines() {
        byte[] data = new byte[100];
        Arrays.fill(data, (byte) 0x5a);
        String text = Base64Utils.encodeChunked(data);
        String[] lines = text.split("\n");
        assertEquals(64, lines[0].length());
        assertTrue(text.endsWith("\n"));
        assertArrayEquals(data, Base64Utils.decode(text));
        assertEquals("AAEC", Base64Utils.encode(bytes(0, 1, 2)));
    }

    @Test
    public void thumbprintIsUpperHexOfSha1() {
        byte[] digest = Digests.sha1("abc".getBytes(StandardCharsets.US_ASCII));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HexUtils.encodeHexString(digest));
    }
}
