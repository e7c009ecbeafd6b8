/*
 * Looks up a SharedInstance stored in a static field, rebuilding the class and field names from
 * encoded strings with seed-derived keys. The class is loaded by name and the field is taken from
 * those declared on that class. The field is then made accessible and read with a null receiver.
 * Any failure while loading, looking up or reading is swallowed, so callers get null; only the
 * final cast can still throw.
 */
package app.ui;

import java.lang.reflect.Field;

public class StaticFieldLookup {


    public static SharedInstance lookupSharedInstance() {
        // decode the name of the class holding the instance
        int classSeed = RandomSource2.nextInt();
        int classMask = 0x783ae8eb ^ 0xd94a9cfd;
        // (s | m) & (~s | ~m) equals s ^ m; the next short XORs that with a second seed and keeps
        // 16 bits.
        int classMixed = (classSeed | classMask) & (~classSeed | ~classMask);
        int classSeed2 = SeededRandom.nextInt();
        short someShort = (short) (~classMixed & classSeed2 | ~classSeed2 & classMixed);
        int[] classChars = new int["".length()];
        CharIterator classIterator = new CharIterator("");
        int ii = 0;
        while (classIterator.hasNext()) {
            int code = classIterator.next();
            CharCodec codec = CharCodec.forCode(code);
            // Each character is the codec shift plus (key ^ index).
            classChars[ii] = codec.transform((someShort ^ ii) + codec.computeShift(code));
            ii++;
        }
        String instanceClassName = new String(classChars, 0, ii);
        // decode the name of the static field
        int fieldSeed = SeededRandom.nextInt();
        int fieldMask = 0x1a55c3f0 ^ 0x3e92cd03;
        // The XOR of the seed and the mask, written as ~m & s | ~s & m.
        int fieldMixed = ~fieldMask & fieldSeed | ~fieldSeed & fieldMask;
        int stepSeed = SecureRandomSource.nextInt2();
        int stepMask = (0x50a8c406 | 0x51d9740d) & (~1353237510 | ~1373205517);
        int stepMixed = ~stepMask & stepSeed | ~stepSeed & stepMask;
        int keySeed = RandomSource2.nextInt();
        short someShort2 = (short) ((keySeed | fieldMixed) & (~keySeed | ~fieldMixed));
        int keySeed2 = RandomSource2.nextInt();
        short someShort3 = (short) ((keySeed2 | stepMixed) & (~keySeed2 | ~stepMixed));
        int[] fieldChars = new int["".length()];
        CharIterator fieldIterator = new CharIterator("");
        int ii3 = 0;
        while (fieldIterator.hasNext()) {
            int code = fieldIterator.next();
            CharCodec codec = CharCodec.forCode(code);
            int shift = codec.computeShift(code);
            // Two carry loops add the index and then the codec shift to the first key, and the
            // second key is added after them. Key 4, index 2 and shift 10 give 16 plus the second
            // key.
            int sum = someShort2;
            int carry = ii3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (shift != 0) {
                int next = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = next;
            }
            fieldChars[ii3] = codec.transform(sum + someShort3);
            // Advances the index by one: (i & 1) + (i | 1) is i + 1.
            ii3 = (ii3 & 1) + (ii3 | 1);
        }
        String instanceFieldName = new String(fieldChars, 0, ii3);
        Object value = null;
        try {
            Class<?> clazz = Class.forName(instanceClassName);
            // The condition is false, so getDeclaredField is used: it finds fields declared
            // directly on the class, private ones included, but not inherited ones.
            Field field = 0 != 0 ? clazz.getField(instanceFieldName) : clazz.getDeclaredField(instanceFieldName);
            field.setAccessible(true);
            // A null receiver reads a static field; an instance field would throw here and be
            // caught below.
            value = field.get(null);
        } catch (Throwable ignored) {}
        // A non-null value of another type throws ClassCastException here, outside the try.
        return (SharedInstance) value;
    }

}
