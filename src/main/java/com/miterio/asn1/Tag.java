/*
 * Models the identifier of a BER/DER-encoded ASN.1 element: its class, its constructed flag and
 * its tag number, plus the identifier octet value these produce. Tags are built either from a raw
 * identifier octet with a separate tag number, or from class, flag and number, in which case the
 * octet is computed. Comparison, equality and hashing all work from those same fields. A static
 * initializer fills two name tables once, and toString reads them to give a readable name for a
 * tag.
 */
package com.miterio.asn1;

import decoding.BiasKey;
import decoding.CharCodec;
import decoding.CharCursor;
import decoding.KeyTable;
import decoding.LabelDecoder;
import decoding.MaskKey;
import decoding.NameDecoder;
import decoding.NonceKey;
import decoding.OffsetKey;
import decoding.PadKey;
import decoding.PhraseDecoder;
import decoding.SaltKey;
import decoding.SeedKey;
import decoding.ShiftKey;
import decoding.SymbolDecoder;
import decoding.TextDecoder;
import decoding.TokenDecoder;
import decoding.WordDecoder;

import java.io.Serializable;

public final class Tag implements Serializable, Cloneable, Comparable {

    private static int BMP_STRING_TAG = 30;
    private static int BOOLEAN_TAG = 1;
    /**
     * Class values sit in the top two bits of an identifier octet (64, 128, 192, with universal as
     * 0), and CLASS_MASK selects both bits.
     */
    private static int CONTEXT_CLASS = 128;
    private static int APPLICATION_CLASS = 64;
    private static int PRIVATE_CLASS = 192;
    private static int CLASS_MASK = 192;
    private static int GRAPHIC_STRING_TAG = 25;
    private static int VISIBLE_STRING_TAG = 26;
    private static int VISIBLE_STRING_ALT_TAG = 26;
    private static int GENERAL_STRING_TAG = 27;
    private static int UNIVERSAL_STRING_TAG = 28;
    private static int TAG_32 = 32;
    private static int TAG_31 = 31;
    private static long FLAG_1 = 1L;
    private static long FLAG_2 = 2L;
    private static long FLAG_4 = 4L;
    private static long FLAG_8 = 8L;
    private static long FLAG_16 = 16L;
    private static long FLAG_32 = 32L;
    private static long FLAG_512 = 512L;
    private static long FLAG_2048 = 2048L;
    private static long FLAG_32768 = 32768L;
    private static long FLAG_32768_ALT = 32768L;
    private static long FLAG_65536 = 65536L;
    private static long FLAG_65536_ALT = 65536L;
    private static long FLAG_262144 = 262144L;
    private static long FLAG_524288 = 524288L;
    private static long FLAG_2097152 = 2097152L;
    private static long FLAG_4194304 = 4194304L;
    private static long FLAG_8388608 = 8388608L;
    private static long FLAG_16777216 = 16777216L;
    private static long FLAG_33554432 = 33554432L;
    private static long FLAG_33554432_ALT = 33554432L;
    private static long FLAG_67108864 = 67108864L;
    private static long FLAG_134217728 = 134217728L;
    private static long FLAG_268435456 = 268435456L;
    private static long FLAG_MIN_VALUE = Long.MIN_VALUE;
    private static int UNUSED_ZERO;
    private static int INTEGER_TAG = 2;
    private static int BIT_STRING_TAG = 3;
    private static int OCTET_STRING_TAG = 4;
    private static int NULL_TAG = 5;
    private static int OBJECT_IDENTIFIER_TAG = 6;
    private static int ENUMERATED_TAG = 10;
    private static int UTF8_STRING_TAG = 12;
    private static int SEQUENCE_TAG = 16;
    private static int SEQUENCE_ALT_TAG = 16;
    private static int SET_TAG = 17;
    private static int SET_ALT_TAG = 17;
    private static int PRINTABLE_STRING_TAG = 19;
    private static int T61_STRING_TAG = 20;
    private static int IA5_STRING_TAG = 22;
    private static int UTC_TIME_TAG = 23;
    private static int GENERALIZED_TIME_TAG = 24;
    /**
     * Shared zero-length array; with no elements there is nothing in it that a caller could
     * change.
     */
    public static final long[] EMPTY_LONGS = {};
    // Names of the four tag classes, indexed by the two class bits
    private static final String[] CLASS_NAMES;
    // Names of the universal tags, indexed by tag number
    private static final String[] TAG_NAMES;
    private byte[] encoding;
    /**
     * Holds the class as its unshifted top-two-bit value (0, 64, 128 or 192), not as 0 to 3;
     * toString shifts it right by six to index CLASS_NAMES.
     */
    protected int tagClass;
    /**
     * Corresponds to bit 32 of the identifier octet; the two constructors set it from that bit or
     * from an explicit argument.
     */
    protected boolean constructed;
    private int tagNumber;
    /**
     * The identifier octet value: class bits, the constructed bit and either the tag number (below
     * 31) or the escape value 31.
     */
    protected int identifier;

    /**
     * Splits a raw identifier octet into class and constructed flag, keeping the octet unchanged
     * as the identifier; the tag number comes separately because numbers of 31 and above do not
     * fit in the octet.
     */
    protected Tag(int classAndTagNumber, int tagNumber) {
        // Equals classAndTagNumber & 192, since a + b - (a | b) is a & b; for 0xA3 (163), 163 |
        // 192 = 227 and 163 + 192 - 227 = 128, the context class.
        this.tagClass = classAndTagNumber + 192 - (classAndTagNumber | 192);
        this.constructed = (classAndTagNumber & 32) != 0;
        this.tagNumber = tagNumber;
        this.identifier = classAndTagNumber;
    }


    static {
        // Each of the four class names is built the same way: a CharCursor walks a source string,
        // each character is turned into a code by its CharCodec, shifted by an amount derived from
        // a key value and the character's index, turned back into a character, and the collected
        // characters become a String.
        String[] classNames = new String[4];
        {
            // The key values are XORed with fixed constants and cast to short, keeping only the
            // low 16 bits; the result feeds the per-index shift below.
            short base = (short) (OffsetKey.value() ^ 0xffffa1d3);
            short shift = (short) (OffsetKey.value() ^ 0xffffdc86);
            // The array is sized to the source length, and index counts the slots actually
            // written, so the new String takes only the filled part.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (base + index) + shift);
                index++;
            }
            classNames[0] = new String(codes, 0, index);
        }
        {
            short key = (short) (OffsetKey.value() ^ 0xffffbfec);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode((index ^ key) + codec.toCode(ch));
                index++;
            }
            classNames[1] = new String(codes, 0, index);
        }
        {
            short base = (short) (SaltKey.value() ^ 0x2bac);
            short shift = (short) (SaltKey.value() ^ 0x1253);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(base + index + codec.toCode(ch) + shift);
                index++;
            }
            classNames[2] = new String(codes, 0, index);
        }
        {
            short base = (short) (BiasKey.value() ^ ~0x69ec);
            short step = (short) (BiasKey.value() ^ ~0x7dd);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(((index * step) ^ base) + codec.toCode(ch));
                index++;
            }
            classNames[3] = new String(codes, 0, index);
        }
        // Slots 0 to 3 line up with class bits shifted right by six, so toString can index this
        // array directly from tagClass.
        CLASS_NAMES = classNames;

        // One entry per universal tag number 0 to 30; toString treats the array length as the
        // bound for direct lookups.
        String[] tagNames = new String[31];
        tagNames[0] = TextDecoder.decode("", (short) (SaltKey.value() ^ 0x5de7));
        tagNames[1] = LabelDecoder.decode("", (short) (SeedKey.value() ^ 0x4618), (short) (SeedKey.value() ^ 0x292d));
        tagNames[2] = TextDecoder.unmask("", (short) (BiasKey.value() ^ ~0x2627), (short) (BiasKey.value() ^ 0xffffd753));
        {
            short key = (short) (PadKey.value() ^ ~0x12cc);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(3 * key + index + codec.toCode(ch));
                index++;
            }
            tagNames[3] = new String(codes, 0, index);
        }
        {
            short key = (short) (BiasKey.value() ^ ~0x245b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The mask cycles through KeyTable.KEYS by index modulo its length, so a source
                // longer than the table reuses entries from the start; with a four-entry table,
                // index 5 uses KEYS[1].
                short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                codes[index] = codec.fromCode(codec.toCode(ch) - ((key + index) ^ mask));
                index++;
            }
            tagNames[4] = new String(codes, 0, index);
        }
        {
            short key = (short) (BiasKey.value() ^ 0xfffff9c5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (3 * key + index));
                index++;
            }
            tagNames[5] = new String(codes, 0, index);
        }
        {
            short key = (short) (PadKey.value() ^ ~0xc5c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                index++;
            }
            tagNames[6] = new String(codes, 0, index);
        }
        {
            short key = (short) (NonceKey.value() ^ 0x2841);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (index ^ key));
                index++;
            }
            tagNames[7] = new String(codes, 0, index);
        }
        {
            short key = (short) (NonceKey.value() ^ 0x1af6);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                codes[index] = codec.fromCode(((2 * key + index) ^ mask) + codec.toCode(ch));
                index++;
            }
            tagNames[8] = new String(codes, 0, index);
        }
        {
            short key = (short) (SeedKey.value() ^ 0x1cb9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (2 * key + index));
                index++;
            }
            tagNames[9] = new String(codes, 0, index);
        }
        // Entries in this table come either from the helper decoders called with two key-derived
        // shorts, or from inline loops of the same per-character shape used for the class names.
        tagNames[10] = NameDecoder.decode("", (short) (OffsetKey.value() ^ 0xfffff067));
        tagNames[11] = WordDecoder.decode("", (short) (NonceKey.value() ^ 0x6151), (short) (NonceKey.value() ^ 0x6fcc));
        tagNames[12] = TextDecoder.unscramble("", (short) (MaskKey.value() ^ 0x61fc), (short) (MaskKey.value() ^ 0x6566));
        {
            short base = (short) (NonceKey.value() ^ 0x16a0);
            short shift = (short) (NonceKey.value() ^ 0x4bae);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (base + index) - shift);
                index++;
            }
            tagNames[13] = new String(codes, 0, index);
        }
        tagNames[14] = SymbolDecoder.decode("", (short) (SaltKey.value() ^ 0x7388), (short) (SaltKey.value() ^ 0x3d83));
        {
            short key = (short) (SeedKey.value() ^ 0x7d45);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode((index ^ key) + codec.toCode(ch));
                index++;
            }
            tagNames[15] = new String(codes, 0, index);
        }
        tagNames[16] = TokenDecoder.decode("", (short) (SaltKey.value() ^ 0x4862), (short) (SaltKey.value() ^ 0x66b3));
        {
            short base = (short) (NonceKey.value() ^ 0x6b37);
            short step = (short) (NonceKey.value() ^ 0x1da7);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(((index * step) ^ base) + codec.toCode(ch));
                index++;
            }
            tagNames[17] = new String(codes, 0, index);
        }
        tagNames[18] = TextDecoder.decode("", (short) (NonceKey.value() ^ 0x4c90));
        tagNames[19] = LabelDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffc5d1), (short) (ShiftKey.value() ^ 0xffff87f9));
        tagNames[20] = TextDecoder.unmask("", (short) (MaskKey.value() ^ 0x68a4), (short) (MaskKey.value() ^ 0x6953));
        tagNames[21] = NameDecoder.unmask("", (short) (SaltKey.value() ^ 0x34be));
        {
            short key = (short) (PadKey.value() ^ 0xfffffa85);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                codes[index] = codec.fromCode(codec.toCode(ch) - (mask ^ (key + index)));
                index++;
            }
            tagNames[22] = new String(codes, 0, index);
        }
        {
            short key = (short) (SaltKey.value() ^ 0x2e92);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (3 * key + index));
                index++;
            }
            tagNames[23] = new String(codes, 0, index);
        }
        {
            short key = (short) (NonceKey.value() ^ 0x2249);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                index++;
            }
            tagNames[24] = new String(codes, 0, index);
        }
        tagNames[25] = NameDecoder.unshift("", (short) (ShiftKey.value() ^ 0xffffcec9));
        tagNames[26] = TextDecoder.unshift("", (short) (SaltKey.value() ^ 0x6ec3));
        tagNames[27] = KeyTable.decode("", (short) (PadKey.value() ^ 0xffffc5f8));
        {
            short key = (short) (BiasKey.value() ^ ~0x1228);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(2 * key + index + codec.toCode(ch));
                index++;
            }
            tagNames[28] = new String(codes, 0, index);
        }
        tagNames[29] = WordDecoder.decode("", (short) (ShiftKey.value() ^ 0xfffff6d9), (short) (ShiftKey.value() ^ 0xffff9a3b));
        tagNames[30] = TextDecoder.unscramble("", (short) (NonceKey.value() ^ 0x19c1), (short) (NonceKey.value() ^ 0x1bcd));
        // Assigned only after all 31 slots are filled, so any later read of TAG_NAMES sees a
        // complete table.
        TAG_NAMES = tagNames;
    }

    /**
     * Returns the class as its unshifted value (for example 128 for context), not as an index.
     */
    public final int getTagClass() {
        return this.tagClass;
    }

    public final boolean isConstructed() {
        return this.constructed;
    }

    public final int getTagNumber() {
        return this.tagNumber;
    }

    /**
     * Rebuilds the tag through the public constructor, so the identifier is recomputed from class,
     * flag and number rather than copied; for a tag made from 0xA3 with number 3, the recomputed
     * value is 128 | 3 = 131, then 163 with the constructed bit.
     */
    @Override
    public final Object clone() {
        return new Tag(this.tagClass, this.constructed, this.tagNumber);
    }

    /**
     * A raw Comparable, so the argument is cast to Tag and any other type raises
     * ClassCastException; a null argument makes this tag compare greater.
     */
    @Override
    public final int compareTo(Object obj) {
        if (obj == null) {
            return 1;
        } else if (this == obj) {
            return 0;
        } else {
            Tag tag = (Tag) obj;
            // Sorts by class first: universal (0), then application (64), context (128) and
            // private (192), then by tag number.
            if (this.tagClass != tag.tagClass) {
                if (this.tagClass < tag.tagClass) {
                    return -1;
                }

                return 1;
            } else if (this.tagNumber != tag.tagNumber) {
                if (this.tagNumber < tag.tagNumber) {
                    return -1;
                }

                return 1;
            } else if (this.constructed != tag.constructed) {
                if (this.constructed) {
                    return 1;
                }

                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * For tag numbers of 31 and above, this holds only the escape value 31 in its low bits, not
     * the real number.
     */
    public final int getIdentifier() {
        return this.identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else {
            Tag tag = (Tag) obj;
            // The identifier already covers class bits, the constructed bit and low-number bits,
            // but it cannot tell high numbers apart.
            if (this.identifier != tag.identifier) {
                return false;
            } else {
                // Tag numbers of 31 and above share the escape value 31 in the identifier: context
                // tags 40 and 41 both have identifier 159, so the tag number must also match.
                return this.tagNumber == tag.tagNumber;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The constructed flag is left out of the hash, so the two forms of one tag share a hash
        // code, which is allowed because the hash only has to agree for tags that are equal.
        int shiftedClass = this.tagClass << 8;
        // Equals shiftedClass | tagNumber by the same a + b - (a & b) identity; context class 128
        // with tag 5 gives 32768 | 5 = 32773.
        return shiftedClass + this.tagNumber - (shiftedClass & this.tagNumber);
    }

    @Override
    public final String toString() {
        // Only universal tags with numbers below 31 have a table entry; any other class, or a
        // universal number of 31 or more, gets a name built from its class name and number.
        if (this.tagClass != 0 || this.tagNumber >= TAG_NAMES.length) {
            // The & 3 keeps the index in 0 to 3; context class 128 >> 6 gives index 2.
            String text = CLASS_NAMES[this.tagClass >> 6 & 3];
            // One of two text pieces is added, chosen by the constructed flag, so the primitive
            // and constructed forms of a tag print differently.
            text = this.constructed ? text + PhraseDecoder.decode("", (short) (BiasKey.value() ^ 0xfffff20c), (short) (BiasKey.value() ^ 0xffff8a97)) : text + SymbolDecoder.decode("", (short) (NonceKey.value() ^ 0x436c), (short) (NonceKey.value() ^ 0xc53));
            // Builds one more piece with the same per-character loop as the static tables, XORing
            // the index with the key before adding it.
            short key = (short) (OffsetKey.value() ^ 0xffff8dc1);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode((index ^ key) + codec.toCode(ch));
                index++;
            }
            text = text + new String(codes, 0, index);
            // The decimal tag number goes between that piece and a closing piece, so high numbers
            // such as 40 print in full even though the identifier holds only 31.
            return text + this.tagNumber + TokenDecoder.decode("", (short) (ShiftKey.value() ^ 0xffff8b06), (short) (ShiftKey.value() ^ 0xffffcf13));
        } else {
            return TAG_NAMES[this.tagNumber];
        }
    }

    /**
     * Builds the identifier octet from its parts and expects tagClass to be a class value with its
     * low six bits clear, since it is ORed with the tag number.
     */
    public Tag(int tagClass, boolean constructed, int tagNumber) {
        this.tagClass = tagClass;
        this.constructed = constructed;
        this.tagNumber = tagNumber;
        // Numbers below 31 fit in the low five bits; context class with tag 3 gives 128 | 3 = 131.
        if (tagNumber < 31) {
            this.identifier = tagClass | tagNumber;
        } else {
            // Higher numbers use the escape value 31 in the low bits; context tag 40 gives 128 |
            // 31 = 159.
            this.identifier = tagClass | 31;
        }

        if (constructed) {
            // Sets bit 32 without an OR: when the bit is clear it adds 32, and when it is set it
            // adds 0. Context tag 16 moves from 144 to 176.
            this.identifier += 32 - (this.identifier & 32);
        }

    }


}
