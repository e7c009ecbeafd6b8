/*
 * Holds two private strings that are reached only by reflection. The constructor builds two class
 * names and two field names, then writes s1 and s2 into the matching declared fields of this
 * object. Each read method builds its own class and field name and returns that field's value from
 * this object. Every reflective step sits inside a catch of Throwable. Any failure therefore
 * leaves a field null and makes a reader return null instead of throwing.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveValues {
    /**
     * The constructor parameters have the same names as these fields, so the fields are set only
     * through the reflective writes below.
     */
    private String s1;
    private String s2;
    final EntryTable owner;

    // Field owners and names are decoded at runtime and accessed through reflection
    public ReflectiveValues(EntryTable owner, String s1, String s2) {
        this.owner = owner;

        short keySeed = (short) (GlyphSeed.getSeedInt() ^ 0xffff9ff7);
        short keyStep = (short) (GlyphSeed.getSeedInt() ^ 0xffffee3c);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasMore()) {
            int codePoint = classReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short key = KeyTable.VALUES[classIndex % KeyTable.VALUES.length];
            // mixed = 2 * seed + index * step, and it is XORed with a KeyTable entry that repeats
            // for every KeyTable.VALUES.length positions. For seed 1, step 2, index 3 and key 5,
            // mixed is 8 and 5 ^ 8 = 13, so a value of 97 becomes 110.
            int mixed = keySeed + keySeed + classIndex * keyStep;
            classChars[classIndex] = codec.fromValue((key ^ mixed) + value);
            classIndex++;
        }
        String strA = new String(classChars, 0, classIndex);

        int firstMask = SeedGenerator.getSeedInt() ^ 0xa1701016;
        int secondMask = ShiftSeed.getSeedInt() ^ 0xee3e18c2;
        // The two SeedGenerator reads cancel under XOR, so fieldSeed is just the low 16 bits of
        // 0xa1701016, which is 0x1016 or 4118. fieldOffset mixes two different seeds and does not
        // cancel.
        short fieldSeed = (short) (SeedGenerator.getSeedInt() ^ firstMask);
        short fieldOffset = (short) (SeedGenerator.getSeedInt() ^ secondMask);
        int[] fieldChars = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldIndex = 0;
        while (fieldReader.hasMore()) {
            int codePoint = fieldReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts seed + index and then the offset, so the shift grows by one with each
            // position.
            fieldChars[fieldIndex] = codec.fromValue(codec.toValue(codePoint) - (fieldSeed + fieldIndex) - fieldOffset);
            fieldIndex++;
        }
        String strB = new String(fieldChars, 0, fieldIndex);
        try {
            Class  cls2 = Class.forName(strA);
            Field field2;
            // Only the getDeclaredField branch can run. The lookup therefore finds fields declared
            // on that class itself at any visibility, but not inherited ones.
            if (false) {
                field2 = cls2.getField(strB);
            } else {
                field2 = cls2.getDeclaredField(strB);
            }
            field2.setAccessible(true);
            // set needs this object to be an instance of the field's declaring class. If it is
            // not, IllegalArgumentException is thrown and caught below, leaving the field unset.
            field2.set(this,s1);
        }catch (Throwable t)
        {}

        String strC = PairKeyDecoder.decodeWithOffsets("", (short) (GlyphSeed.getSeedInt() ^ 0xffff8fe6), (short) (GlyphSeed.getSeedInt() ^ 0xffffddf0));

        short indexSeed = (short) (ShiftSeed.getSeedInt() ^ 0xffffb026);
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasMore()) {
            int codePoint = secondReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Adds index XOR seed. With seed 6 the shifts for indexes 0 to 3 are 6, 7, 4 and 5.
            int mixed = secondIndex ^ indexSeed;
            secondChars[secondIndex] = codec.fromValue(mixed + value);
            secondIndex++;
        }
        String strD = new String(secondChars, 0, secondIndex);

        try {
            Class  cls2 = Class.forName(strC);
            Field field2;
            if (false) {
                field2 = cls2.getField(strD);
            } else {
                field2 = cls2.getDeclaredField(strD);
            }
            field2.setAccessible(true);
            field2.set(this,s2);
        }catch (Throwable t)
        {}

    }

    public String readStringField() {

        int tableMask = TableSeed.getSeedInt() ^ 0x8e953916;
        String strA = SystemUtils.decodeWithKey("", (short) (OffsetSeed.getSeedInt() ^ tableMask));

        int firstMask = TableSeed.getSeedInt() ^ 0x716a806e;
        int secondMask = OffsetSeed.getSeedInt() ^ 0xa6caf9a1;
        short fieldSeed = (short) (ShiftSeed.getSeedInt() ^ firstMask);
        short fieldStep = (short) (ShiftSeed.getSeedInt() ^ secondMask);
        int[] fieldChars = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldIndex = 0;
        while (fieldReader.hasMore()) {
            int codePoint = fieldReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int step = fieldIndex * fieldStep;
            // Subtracts seed XOR (index * step). For seed 3, step 4 and index 2 that is 11.
            fieldChars[fieldIndex] = codec.fromValue(value - (fieldSeed ^ step));
            fieldIndex++;
        }
        String strB = new String(fieldChars, 0, fieldIndex);

        String str2 = null;
        try {
            Class clsA = Class.forName(strA);
            Field field;
            if (false) {
                field = clsA.getField(strB);
            } else {
                field = clsA.getDeclaredField(strB);
            }
            field.setAccessible(true);
            // If the field is not a String, the cast throws ClassCastException, which is caught,
            // so null is returned.
            str2 = (String) field.get(this);
        }catch (Throwable t)
        {}


        // Stays null if the class or field cannot be found, cannot be read, or holds null.
        return str2;
    }

    public String readStringFieldAlt() {

        int shiftMask = ShiftSeed.getSeedInt() ^ 0x11c1ecba;
        short nameSeed = (short) (KeySeed.getSeedInt() ^ 0xe26);
        short nameOffset = (short) (KeySeed.getSeedInt() ^ shiftMask);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasMore()) {
            int codePoint = classReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each value becomes seed + index + value + offset. Seed 2, offset 3, index 4 and
            // value 90 give 99.
            classChars[classIndex] = codec.fromValue(nameSeed + classIndex + value + nameOffset);
            classIndex++;
        }
        String strA = new String(classChars, 0, classIndex);

        int pairMask = GlyphSeed.getSeedInt() ^ 0x24c7176d;
        int pairSeed = GlyphSeed.getSeedInt();
        // The second argument is Glyph ^ (Glyph ^ 0x24c7176d), which cancels to that constant, and
        // its low 16 bits are 0x176d, or 5997.
        String strB = PairKeyDecoder.decodeWithPair("", (short) (pairSeed ^ 0xffff980e), (short) (GlyphSeed.getSeedInt() ^ pairMask));

        String str2 = null;
        try {
            Class clsA = Class.forName(strA);
            Field field;
            if (false) {
                field = clsA.getField(strB);
            } else {
                field = clsA.getDeclaredField(strB);
            }
            field.setAccessible(true);
            str2 = (String) field.get(this);
        }catch (Throwable t)
        {}


        return str2;
    }
}
