/*
 * Models a CHOICE whose alternative is picked by a context-specific tag number from 0 to 8,
 * wrapping a single payload in inner under the tag held in type. Values are built from a tag
 * number and a payload, with the payload class checked against that number; from a tag number and
 * a string for the text, byte-list and algorithm alternatives; from a typed payload with a fixed
 * tag; or by decoding a stream, where decode picks the payload class from the identifier octet.
 * writeTo encodes inner under type, and the typed getters return null unless inner and the tag
 * match their alternative.
 */
package com.miterio.asn1.name;

import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.Asn1Wrapper;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.IA5String;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.TextValue2;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.attribute.NameHolder;

import app.ui.CodeStrategy;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import decoder.SeedProvider;
import app.ui.SeededRandom;
import app.ui.StorageLocator;
import app.ui.StringCursor;
import decoder.StringDecoder;
import decoder.StringUnscrambler;
import decoder.TextDecoder;
import decoder.TextUnmasker;

import java.io.IOException;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * CHOICE of context-tagged alternatives [0] to [8].
 */
public final class TaggedObject extends Asn1Wrapper
{
    /**
     * Class 128 is context-specific, so under BER the identifier octet is 0x80 plus 0x20 when
     * constructed plus the number: constructed [0] is 0xA0 and primitive [1] is 0x81, the values
     * decode switches on.
     */
    private static final Tag TAG_CTX0_CONSTRUCTED = new Tag(128, true, 0);
    private static final Tag TAG_CTX1_PRIMITIVE = new Tag(128, false, 1);
    private static final Tag TAG_CTX2_PRIMITIVE = new Tag(128, false, 2);
    private static final Tag TAG_CTX3_PRIMITIVE = new Tag(128, false, 3);
    private static final Tag TAG_CTX3_CONSTRUCTED = new Tag(128, true, 3);
    private static final Tag TAG_CTX4_CONSTRUCTED = new Tag(128, true, 4);
    private static final Tag TAG_CTX5_CONSTRUCTED = new Tag(128, true, 5);
    private static final Tag TAG_CTX6_PRIMITIVE = new Tag(128, false, 6);
    private static final Tag TAG_CTX7_PRIMITIVE = new Tag(128, false, 7);
    private static final Tag TAG_CTX8_PRIMITIVE = new Tag(128, false, 8);

    private static int MAX_TAG_NUMBER = 8;
    private static int unusedCounter;

    private static int KIND_ONE = 1;
    private static int KIND_TWO = 2;
    private static int KIND_THREE = 3;
    private static int KIND_FOUR = 4;
    private static int KIND_FIVE = 5;
    private static int KIND_SIX = 6;
    private static int KIND_SEVEN = 7;

    /**
     * Each case sets type and then checks the payload class: [0] and [4] need SubjectKeyInfo, [1],
     * [2] and [6] need IA5String, [5] needs AttributeTypeAndValue, [7] needs BytesValue, [8] needs
     * CachedValue, and [3] takes any payload. A mismatch or an unknown number throws
     * IllegalArgumentException; in the default case the message ends with which.
     */
    private TaggedObject(int which, Payload value)
    {
        switch (which) {
            case 0: {
                type = TAG_CTX0_CONSTRUCTED;
                if (value instanceof SubjectKeyInfo) {
                    break;
                }
                // the error text is decoded from an encoded literal
                short key = (short) (RandomSource3.seed() ^ 0x4014);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    int code = strategy.toCode(ch);
                    codes[pos] = strategy.fromCode(key + pos + code);
                    pos++;
                }
                throw new IllegalArgumentException(new String(codes, 0, pos));
            }
            case 1: {
                type = TAG_CTX1_PRIMITIVE;
                if (value instanceof IA5String) {
                    break;
                }
                short key = (short) (RandomSource.seed() ^ 0x1d52);
                short step = (short) (RandomSource.seed() ^ 0x7b2f);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    codes[pos] = strategy.fromCode((pos * step ^ key) + strategy.toCode(ch));
                    pos++;
                }
                throw new IllegalArgumentException(new String(codes, 0, pos));
            }
            case 2:
                type = TAG_CTX2_PRIMITIVE;
                if (!(value instanceof IA5String)) {
                    int first = RandomSource.seed();
                    int second = RandomSource.seed();
                    String message = StringUnscrambler.decode("",
                            (short) (first ^ 0x74f), (short) (second ^ 0x33c8));
                    throw new IllegalArgumentException(message);
                }
                break;
            case 3:
                // any element; the tag follows whether it is constructed
                type = value.getType().isConstructed() ? TAG_CTX3_CONSTRUCTED : TAG_CTX3_PRIMITIVE;
                break;
            case 4:
                type = TAG_CTX4_CONSTRUCTED;
                if (!(value instanceof SubjectKeyInfo)) {
                    int seed = SeedProvider.seed();
                    String message = StringDecoder.decode("", (short) (seed ^ 0xffffc894));
                    throw new IllegalArgumentException(message);
                }
                break;
            case 5: {
                type = TAG_CTX4_CONSTRUCTED;
                if (value instanceof AttributeTypeAndValue) {
                    break;
                }
                short key = (short) (SeedGenerator.seed() ^ 0xffffcfb5);
                short offset = (short) (SeedGenerator.seed() ^ 0xffffafa5);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    int code = strategy.toCode(ch);
                    codes[pos] = strategy.fromCode(code - (key + pos) + offset);
                    pos++;
                }
                throw new IllegalArgumentException(new String(codes, 0, pos));
            }
            case 6: {
                type = TAG_CTX6_PRIMITIVE;
                if (value instanceof IA5String) {
                    break;
                }
                short key = (short) (RandomSource3.seed() ^ 0x1cc3);
                short offset = (short) (RandomSource3.seed() ^ 0x105);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    codes[pos] = strategy.fromCode(strategy.toCode(ch) - (key + pos) - offset);
                    pos++;
                }
                throw new IllegalArgumentException(new String(codes, 0, pos));
            }
            case 7:
                type = TAG_CTX7_PRIMITIVE;
                if (!(value instanceof BytesValue)) {
                    short first = (short) (SeedProvider.seed() ^ 0xfffff75d);
                    int second = SeedProvider.seed();
                    String message = TextUnmasker.decode("", first, (short) (second ^ 0xfffffa44));
                    throw new IllegalArgumentException(message);
                }
                break;
            case 8: {
                type = TAG_CTX8_PRIMITIVE;
                if (value instanceof CachedValue) {
                    break;
                }
                short key = (short) (RandomSource2.seed() ^ 0x5eec);
                short step = (short) (RandomSource2.seed() ^ 0x2043);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    codes[pos] = strategy.fromCode(strategy.toCode(ch)
                            - (SeedHolder.keys[pos % SeedHolder.keys.length] ^ (pos * step + key)));
                    pos++;
                }
                throw new IllegalArgumentException(new String(codes, 0, pos));
            }
            default: {
                short key = (short) (SeedProvider.seed() ^ 0xffffc767);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    int code = strategy.toCode(ch);
                    codes[pos] = strategy.fromCode(key + key + pos + code);
                    pos++;
                }
                throw new IllegalArgumentException(new String(codes, 0, pos) + which);
            }
        }
        // Reached only after a case breaks, so a rejected payload never becomes inner.
        inner = value;
    }

    /**
     * Builds the string alternatives: [1], [2] and [6] wrap s in an IA5String, [7] reads s as a
     * list of byte values, and [8] resolves s to an AlgorithmId through AlgorithmRegistry. Any
     * other number throws IllegalArgumentException with which appended to the message.
     */
    private TaggedObject(int which, String s)
    {
        if (which == 1) {
            type = TAG_CTX1_PRIMITIVE;
            inner = new IA5String(s);
        }
        else if (which == 2) {
            type = TAG_CTX2_PRIMITIVE;
            inner = new IA5String(s);
        }
        else if (which == 6) {
            type = TAG_CTX6_PRIMITIVE;
            inner = new IA5String(s);
        }
        else if (which == 7) {
            type = TAG_CTX7_PRIMITIVE;
            // parseByteList returns null when a number lies outside 0 to 255, which leads to the
            // exception below with s appended. A token that is not an integer makes parseByteList
            // throw IllegalArgumentException(s) itself.
            byte[] raw = parseByteList(s);
            if (raw != null) {
                inner = new BytesValue(raw);
            }
            else {
                short key = (short) (SeededRandom.seed() ^ 0xffffca58);
                short offset = (short) (SeededRandom.seed() ^ 0xffffa93b);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    codes[pos] = strategy.fromCode(key + pos + strategy.toCode(ch) - offset);
                    pos++;
                }
                throw new IllegalArgumentException(new String(codes, 0, pos) + s);
            }
        }
        else if (which == 8) {
            type = TAG_CTX8_PRIMITIVE;
            AlgorithmId alg = AlgorithmRegistry.lookup(s);
            // When the first lookup returns null, the same lookup runs once more. If it is still
            // null, that null is passed to CachedValue.intern.
            if (alg == null) {
                alg = AlgorithmRegistry.lookup(s);
            }
            inner = CachedValue.intern(alg);
        }
        else {
            int seed = SeededRandom.seed();
            String message = TextDecoder.decode("",
                    (short) (seed ^ 0xffff9af7), (short) (SeededRandom.seed() ^ 0xffff8251));
            throw new IllegalArgumentException(message + which);
        }
    }

    private TaggedObject(Tag frameTag, AsnInputStream in) throws CodedException, IOException
    {
        super(frameTag, in);
    }

    public TaggedObject(AsnInputStream in) throws CodedException, IOException
    {
        super(in);
    }

    /**
     * The typed constructors set the tag directly and skip the class checks that the (int,
     * Payload) constructor performs.
     */
    private TaggedObject(CachedValue alg)
    {
        super(TAG_CTX8_PRIMITIVE);
        inner = alg;
    }

    private TaggedObject(AlgorithmId alg)
    {
        // Goes through CachedValue.intern so the [8] payload is a CachedValue, the class decode
        // and getKeyValue expect.
        this(CachedValue.intern(alg));
    }

    public TaggedObject(NameHolder nameNode)
    {
        super(TAG_CTX4_CONSTRUCTED);
        inner = nameNode;
    }

    private TaggedObject(AttributeTypeAndValue atv)
    {
        super(TAG_CTX5_CONSTRUCTED);
        inner = atv;
    }

    private TaggedObject(SubjectKeyInfo nameNode)
    {
        super(TAG_CTX0_CONSTRUCTED);
        inner = nameNode;
    }

    /**
     * Splits s on the delimiter characters returned by StorageLocator.decodeMethodName, and each
     * token must be a decimal integer from 0 to 255. For example, tokens "1" and "255" give {1,
     * -1}, because the cast keeps the low eight bits. A value out of range gives null; a parse
     * failure is rethrown as IllegalArgumentException carrying s.
     */
    private static byte[] parseByteList(String s)
    {
        StringTokenizer tk = new StringTokenizer(s,
                StorageLocator.decodeMethodName("", (short) (SeedProvider.seed() ^ 0xffffc484)));
        try {
            int n = tk.countTokens();
            byte[] out = new byte[n];
            // The update (i & 1) + (i | 1) equals i + 1: for i = 4 it is 0 + 5 = 5, and for i = 5
            // it is 1 + 5 = 6. So each token is read exactly once.
            for (int i = 0; i < n; i = (i & 1) + (i | 1)) {
                int v = Integer.parseInt(tk.nextToken());
                if (v > 255 || v < 0) {
                    return null;
                }
                out[i] = (byte) v;
            }
            return out;
        }
        catch (Exception e) {
            throw new IllegalArgumentException(s);
        }
    }

    /**
     * Computes n + 15 - (n | 15), which equals n & 15, the low four bits: 8 stays 8, while 18
     * gives 18 + 15 - 31 = 2.
     */
    private int tagNumber()
    {
        int n = type.getTagNumber();
        return n + 15 - (n | 15);
    }

    private SubjectKeyInfo asPrimitive()
    {
        if (inner instanceof SubjectKeyInfo) {
            return (SubjectKeyInfo) inner;
        }
        return null;
    }

    private NameHolder asSpecialValue()
    {
        if (inner instanceof NameHolder) {
            return (NameHolder) inner;
        }
        return null;
    }

    private AttributeTypeAndValue asRecord()
    {
        if (inner instanceof AttributeTypeAndValue) {
            return (AttributeTypeAndValue) inner;
        }
        return null;
    }

    private AlgorithmId getKeyValue()
    {
        if (inner instanceof CachedValue) {
            return ((CachedValue) inner).serialize();
        }
        return null;
    }

    /**
     * [1] and [2] both hold IA5String, so the tag check is what separates this getter from
     * getNameString.
     */
    private String getPrefixString()
    {
        if (inner instanceof TextValue2 && type.equals(TAG_CTX2_PRIMITIVE)) {
            return ((TextValue2) inner).getString();
        }
        return null;
    }

    private String getNameString()
    {
        if (inner instanceof TextValue2 && type.equals(TAG_CTX1_PRIMITIVE)) {
            return ((TextValue2) inner).getString();
        }
        return null;
    }

    private byte[] getRawBytes()
    {
        if (inner instanceof BytesValue) {
            return ((BytesValue) inner).serialize();
        }
        return null;
    }

    /**
     * For [3], inner is returned whatever its class, since that alternative accepts any element.
     */
    private Payload getTaggedValue()
    {
        if (type.equals(TAG_CTX3_PRIMITIVE) || type.equals(TAG_CTX3_CONSTRUCTED)) {
            return inner;
        }
        return null;
    }

    /**
     * Matches the whole identifier octet, so form and number must both fit. Constructed [0], [4]
     * and [5] are tested first; the switch covers the primitive alternatives and both forms of
     * [3], which keep the incoming tag t in a generic Asn1Element. Any other identifier yields
     * null.
     */
    @Override
    protected final Payload decode(AsnInputStream in, Tag t) throws CodedException, IOException
    {
        int id = t.getIdentifier();
        if (id == 0xA0) return new SubjectKeyInfo(in, TAG_CTX0_CONSTRUCTED);
        if (id == 0xA4) return new NameHolder(TAG_CTX4_CONSTRUCTED, in);
        if (id == 0xA5) return new AttributeTypeAndValue(in, TAG_CTX5_CONSTRUCTED);
        switch (id) {
            case 0x81:
                return new IA5String(in, TAG_CTX1_PRIMITIVE);
            case 0x82:
                return new IA5String(in, TAG_CTX2_PRIMITIVE);
            case 0x83:
            case 0xA3:
                // accept any primitive or constructed element under [3]
                return new Asn1Element(in, t);
            case 0x86:
                return new IA5String(in, TAG_CTX6_PRIMITIVE);
            case 0x87:
                return new BytesValue(in, TAG_CTX7_PRIMITIVE);
            case 0x88:
                return new CachedValue(in, TAG_CTX8_PRIMITIVE);
            default:
                return null;
        }
    }

    /**
     * A NameHolder payload is written through writeFramed and every other payload through
     * writeWithType, both under this object's tag.
     */
    @Override
    public final void writeTo(Sink enc) throws IOException
    {
        if (inner instanceof NameHolder) {
            inner.writeFramed(enc, type);
        }
        else {
            inner.writeWithType(enc, type);
        }
    }

    /**
     * Returns the text only for the [6] alternative, and null for everything else, including the
     * [1] and [2] strings.
     */
    public final String serialize()
    {
        if (inner instanceof TextValue2 && type.equals(TAG_CTX6_PRIMITIVE)) {
            return ((TextValue2) inner).getString();
        }
        return null;
    }

    /**
     * For [3], both sides are compared as encoded bytes from toByteArray2, because the payload may
     * be any element. For every other tag, equality is inner.equals(gn.inner), and the two tags
     * are not compared here.
     */
    @Override
    public final boolean equals(Object other)
    {
        if (other == this) return true;
        if (!(other instanceof TaggedObject)) return false;
        TaggedObject gn = (TaggedObject) other;
        if (type.getTagNumber() == 3) {
            return Arrays.equals(toByteArray2(), gn.toByteArray2());
        }
        return inner.equals(gn.inner);
    }
}
