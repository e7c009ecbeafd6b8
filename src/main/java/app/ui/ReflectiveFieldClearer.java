/*
 * On class initialization, builds a class name and a field name by transforming each character of
 * two source strings with keys mixed from seed suppliers and constants, then sets that static
 * field to null through reflection. Any failure in the reflective step is swallowed.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.Field;

public class ReflectiveFieldClearer {
    public static Context context;
    public static String name;
    public static Object value;

    static {
        int classSeed = SeedHolder.getSeedInt() ^ 0x8e9503d3;
        short classKeyBase = (short) (SeedGenerator.getSeedInt() ^ ((0x61613df9 | 0x198e0011) & (~1633762809 | ~428736529) ^ 0x78ef1cef));
        short classKeyOffset = (short) (SeedGenerator.getSeedInt() ^ classSeed);
        int[] classCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classIndex = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // (a & b) + (a | b) equals a + b, so each code is the shifted character plus the key
            // base, the index and the key offset.
            int sum = (classKeyBase & classIndex) + (classKeyBase | classIndex) + strategy.computeShift(ch);
            classCodes[classIndex] = strategy.transform((sum & classKeyOffset) + (sum | classKeyOffset));
            classIndex++;
        }
        String className = new String(classCodes, 0, classIndex);

        int mixedConstant = 0x46d25b2d ^ 0x5e1889e3;
        int nameKeySource = ~-415925656 & mixedConstant | ~mixedConstant & 0xe7357a68;
        int nameStepSource = SeedStore.getSeedInt() ^ 0xa6ca87f5;
        int baseSeed = SeedFactory.getSeedInt();
        // (a | b) & (~a | ~b) is a XOR b, so each key short is a seed XOR a mixed constant.
        short nameKeyBase = (short) ((baseSeed | nameKeySource) & (~baseSeed | ~nameKeySource));
        int stepSeed = SeedFactory.getSeedInt();
        short nameKeyStep = (short) ((stepSeed | nameStepSource) & (~stepSeed | ~nameStepSource));
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            int product = nameIndex * nameKeyStep;
            // (~a & b | ~b & a) is also a XOR b, so each code is the character shift plus the key
            // base XOR index times the step.
            nameCodes[nameIndex] = strategy.transform((~nameKeyBase & product | ~product & nameKeyBase) + shift);
            nameIndex++;
        }
        String fieldName = new String(nameCodes, 0, nameIndex);
        try {
            Class<?> clazz = Class.forName(className);
            // null == null is always true, so getDeclaredField is used; it finds a field declared
            // on that class whatever its visibility, and setAccessible lets a non-public one be
            // written.
            Field field = null == null ?
                    clazz.getDeclaredField(fieldName) :
                    clazz.getField(fieldName);
            field.setAccessible(true);
            // The null target works only for a static field; a primitive field rejects null with
            // IllegalArgumentException, which the catch absorbs.
            field.set(null,null);
        }
        catch (Throwable throwable) {
            // failures are ignored
        }
    }
}
