/*
 * Two static lookups that each build a class name and a public field name at run time from seed
 * values (ClassNameSeed, TextSeed, FieldNameSeed) combined with constants. Each loads the class
 * with Class.forName, reads the static field by reflection and returns its String value cut to a
 * length limit. A missing class or field, a failed access, a non-String value or a null value
 * makes the method return null instead of throwing.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectiveFieldReader {

    @Nullable
    public static String readLeadingField() {
        int classMask = 0x12efe973 ^ 0x61883621;
        int classKey = ~1936165115 & classMask | ~classMask & 0x736788fb;
        int classSeed = ClassNameSeed.get();
        // The key is classSeed XOR classKey, written as (~k & s) | (~s & k).
        String className = SeedHolder.decryptString("", (short) (~classKey & classSeed | ~classSeed & classKey));
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (Exception e) {
            return null;
        }
        int offsetKey = (0x47722aa0 | 0xb88dcd75) & (~1198664352 | ~-1198666379);
        int stepMask = 0x2cf899fd ^ 0x3aa0d63d;
        int stepKey = (stepMask | 0xe9a7f340) & (~stepMask | ~-374869184);
        int offsetSeed = FieldNameSeed.get();
        // (s | k) & (~s | ~k) is s XOR k; offset and step each come from a separate FieldNameSeed
        // call.
        short offset = (short) ((offsetSeed | offsetKey) & (~offsetSeed | ~offsetKey));
        int stepSeed = FieldNameSeed.get();
        short step = (short) (~stepKey & stepSeed | ~stepSeed & stepKey);
        // decode the field name one code point at a time
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            short tableKey = KeyTable.values[count % KeyTable.values.length];
            // The loop below adds offset, so shift = count * step + offset; the code point is then
            // lowered by shift XOR a KeyTable entry that cycles with the position.
            int shift = count * step;
            int carry = offset;
            // adds the offset to the shift bit by bit
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[count] = codec.fromCode(code - (~shift & tableKey | ~tableKey & shift));
            // (c & 1) + (c | 1) equals c + 1, so count ends as the decoded length.
            count = (count & 1) + (count | 1);
        }
        String fieldName = new String(codes, 0, count);
        try {
            Field field = cls.getField(fieldName);
            // get(null) reads a static field; an instance field throws here and is caught below.
            Object value = field.get((Object) null);
            String str = (String) value;
            int maxLength = 0x18ab732b ^ 0x4f673c60 ^ 0x57cc4f6b;
            // Returns at most maxLength characters; shorter values come back whole.
            return str.substring(0, Math.min(str.length(), maxLength));
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static String readSecondField() {
        int classKey = ~238299603 & 0xeb15e37 | ~246505015 & 0xe3429d3;
        int classMask = 0x32f00a6f ^ 0x32f072f9;
        short firstKey = (short) (TextSeed.get() ^ (classKey | 0x853108) & (~classKey | ~8728840));
        int classSeed = TextSeed.get();
        // The class name is decoded with two keys, each a TextSeed value XORed with a constant.
        String className = SystemUtils.decodeWithShifts("", firstKey, (short) (~classMask & classSeed | ~classSeed & classMask));
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (Exception e) {
            return null;
        }
        int fieldKey = (0x4980270d | 0xb67f8612) & (~1233135373 | ~-1233156590);
        int fieldSeed = FieldNameSeed.get();
        // The field name is decoded with two keys, each a FieldNameSeed value XORed with a
        // constant.
        String fieldName = CertificateLoader.decryptString("", (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey)),
                (short) (FieldNameSeed.get() ^ (~-1607656379 & 0x5fd2c667 | ~1607648871 & 0xa02d1c45)));
        try {
            Field field = cls.getField(fieldName);
            Object value = field.get((Object) null);
            String str = (String) value;
            int maxLength = (0x3d306e8d | 0x359edad5) & (~1026584205 | ~899603157) ^ 0x8aeb478;
            // Same truncation and null-on-failure rule as readLeadingField.
            return str.substring(0, Math.min(str.length(), maxLength));
        } catch (Exception e) {
            return null;
        }
    }
}
