package com.miterio.codec;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * An object identifier (the OID of an algorithm, attribute or extension): its arcs, its dotted
 * text and the content octets of its DER encoding. Made by {@link AlgorithmRegistry}.
 */
public final class AlgorithmId {

    private final String text;
    private final byte[] encoded;

    AlgorithmId(String text, byte[] encoded) {
        this.text = text;
        this.encoded = encoded;
    }

    /** Parses dotted text ("1.2.840.113549.1.1.1"); null when it is not an object identifier. */
    static AlgorithmId parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split("\\.", -1);
        if (parts.length < 2) {
            return null;
        }
        BigInteger[] arcs = new BigInteger[parts.length];
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].isEmpty() || !parts[i].chars().allMatch(Character::isDigit)) {
                return null;
            }
            arcs[i] = new BigInteger(parts[i]);
        }
        int first = arcs[0].intValue();
        if (arcs[0].bitLength() > 2 || first > 2 || (first < 2 && arcs[1].compareTo(BigInteger.valueOf(40)) >= 0)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeArc(out, arcs[1].add(BigInteger.valueOf(40L * first)));
        for (int i = 2; i < arcs.length; i++) {
            writeArc(out, arcs[i]);
        }
        return new AlgorithmId(text, out.toByteArray());
    }

    /** Decodes the content octets of a DER OBJECT IDENTIFIER; null when they are malformed. */
    static AlgorithmId decode(byte[] content) {
        if (content == null || content.length == 0 || (content[content.length - 1] & 0x80) != 0) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        BigInteger arc = BigInteger.ZERO;
        boolean first = true;
        for (int i = 0; i < content.length; i++) {
            int b = content[i] & 0xff;
            if (arc.signum() == 0 && b == 0x80) {
                return null; // not minimal
            }
            arc = arc.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) != 0) {
                continue;
            }
            if (first) {
                int top = arc.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : arc.intValue() / 40;
                text.append(top).append('.').append(arc.subtract(BigInteger.valueOf(40L * top)));
                first = false;
            } else {
                text.append('.').append(arc);
            }
            arc = BigInteger.ZERO;
        }
        return new AlgorithmId(text.toString(), content.clone());
    }

    private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        int groups = Math.max(1, (arc.bitLength() + 6) / 7);
        for (int g = groups - 1; g >= 0; g--) {
            int b = arc.shiftRight(7 * g).intValue() & 0x7f;
            out.write(g > 0 ? b | 0x80 : b);
        }
    }

    /** The content octets of the DER encoding (without tag and length). */
    public byte[] getEncoded() {
        return encoded.clone();
    }

    /** The dotted text, e.g. "1.2.840.113549.1.1.11". */
    public String getOid() {
        return text;
    }

    /** The name given in messages: the dotted text. */
    public String getName() {
        return text;
    }

    /** A descriptive name such as "CN"; none is registered for any identifier here, so "". */
    public String getDescription() {
        return "";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlgorithmId && Arrays.equals(encoded, ((AlgorithmId) other).encoded);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(encoded);
    }

    @Override
    public String toString() {
        return text;
    }
}
