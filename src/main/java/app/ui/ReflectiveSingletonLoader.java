/*
 * Builds a class name and a field name character by character from seeded keys, then reads that
 * class's static field by reflection and returns it as a SingletonInstance. Any failure while
 * loading the class or reading the field is swallowed and yields null, so callers must handle a
 * null result.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveSingletonLoader {
        // Reads a static field whose class and field names are decoded at runtime.
        public static SingletonInstance loadSingleton() {
                int seed1 = SeededRandom.nextInt();
                int mask1 = 0x57f8441f ^ 0x8cc0ab52;
                // ^ binds more loosely than & and |, so this is the SeedGenerator seed XOR (seed1
                // XOR mask1), cut to 16 bits.
                short classKey = (short) (SeedGenerator.getSeedInt() ^ (seed1 | mask1) & (~seed1 | ~mask1));
                int[] classCodes = new int["".length()];
                StringCursor decoder = new StringCursor("");
                int classIndex = 0;
                while (decoder.hasNext()) {
                        int ch = decoder.nextChar();
                        CharTransformer transformer = CharTransformer.forCode(ch);
                        int shift = transformer.computeShift(ch);
                        // (a | b) & (~a | ~b) is a XOR b, so each position mixes its index into
                        // the key before the shift is added.
                        int sum = (classKey | classIndex) & (~classKey | ~classIndex);
                        // Carry loops perform addition without the + operator.
                        while (shift != 0) {
                                int partial = sum ^ shift;
                                shift = (sum & shift) << 1;
                                sum = partial;
                        }
                        classCodes[classIndex] = transformer.transform(sum);
                        // Adds one, since (i & 1) + (i | 1) equals i + 1.
                        classIndex = (classIndex & 1) + (classIndex | 1);
                }
                String className = new String(classCodes, 0, classIndex);
                int mask4 = (~1054702739 & 0x3bb4d102 | ~1001705730 & 0x3edd7c93) ^ 0xfa964872;
                int maskInverse = SeedProvider.getSeed() ^ 0xee3e6364;
                int seedAdvance = SeedHolder.getSeed();
                // seedShort1 is the seed XOR mask4 in its low 16 bits. seedShort2 XORs a further
                // SeedHolder value with maskInverse, which is itself a SeedProvider seed XOR a
                // constant.
                short seedShort1 = (short) (~mask4 & seedAdvance | ~seedAdvance & mask4);
                short seedShort2 = (short) (SeedHolder.getSeed() ^ maskInverse);
                int[] fieldCodes = new int["".length()];
                StringCursor decoder2 = new StringCursor("");
                int charPos = 0;
                while (decoder2.hasNext()) {
                        int ch = decoder2.nextChar();
                        CharTransformer transformer = CharTransformer.forCode(ch);
                        int shift = transformer.computeShift(ch);
                        // Starts at seedShort1 + charPos. The carry loop then adds the shift, and
                        // seedShort2 is added when the code is stored.
                        int sum = (seedShort1 & charPos) + (seedShort1 | charPos);
                        while (shift != 0) {
                                int partial = sum ^ shift;
                                shift = (sum & shift) << 1;
                                sum = partial;
                        }
                        fieldCodes[charPos] = transformer.transform(sum + seedShort2);
                        int carry = 1;
                        while (carry != 0) {
                                int partial = charPos ^ carry;
                                carry = (charPos & carry) << 1;
                                charPos = partial;
                        }
                }
                String fieldName = new String(fieldCodes, 0, charPos);
                Object uzValue = null;
                try {
                        Class<?> clazz = Class.forName(className);
                        Field field;
                        if (0 != 0) {
                                field = clazz.getField(fieldName);
                        } else {
                                // getDeclaredField finds a field of any visibility declared on the
                                // class itself, not an inherited one; setAccessible below allows a
                                // private one to be read.
                                field = clazz.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        // The null receiver works only for a static field; an instance field makes
                        // get throw, and the catch turns that into a null result.
                        uzValue = field.get(null);
                } catch (Throwable e) {}
                // A null value casts cleanly, but a non-null value of another type throws
                // ClassCastException here, outside the try.
                return (SingletonInstance) uzValue;
        }
}
