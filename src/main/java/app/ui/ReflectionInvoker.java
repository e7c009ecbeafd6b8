/*
 * Calls a static method found by reflection, passing a long and an int, and returns the byte array
 * it yields. The class name and the method name are both built at run time from short strings by
 * per-code-point arithmetic keyed on SeedProvider and SecureRandomSource values. Class.forName and
 * getDeclaredMethod then look them up.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionInvoker {

    private ReflectionInvoker() {
    }

    /**
     * Both masks used for array sizes work out to 2, so the target must take exactly (long, int).
     * It must be static, because invoke gets a null receiver, and must return byte[] or the cast
     * throws ClassCastException.
     */
    public static byte[] invokeForBytes(long seed, int output) throws Throwable {
        int classKeyMask = (0x693c147e | 0x96c3968a) & (~1765545086 | ~-1765566838);
        int classStepMask = 0x2edcb5c9 ^ 0xd12323a9;
        short classKey = (short) (SeedProvider.getSeedInt() ^ classKeyMask);
        short classStep = (short) (SeedProvider.getSeedInt() ^ classStepMask);
        int[] classCodes = new int["\\bW.k".length()];
        CodePointIterator classIterator = new CodePointIterator("\\bW.k");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int value = strategy.toValue(codePoint);
            // Each class-name character also mixes in a DecodeTable.KEYS entry, cycling through
            // the table by index modulo its length.
            short tableKey = DecodeTable.KEYS[classLength % DecodeTable.KEYS.length];
            classCodes[classLength] = strategy.toCodePoint((tableKey ^ (classKey + classKey + classLength * classStep)) + value);
            classLength++;
        }
        // If the built name matches no class, Class.forName throws ClassNotFoundException, which
        // propagates to the caller.
        Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
        Class<?>[] paramTypes = new Class<?>[0x200e87bd ^ 0x200e87bf];
        paramTypes[0] = long.class;
        paramTypes[1] = int.class;
        int argsMask = ~1149679320 & 0x405d19c7 | ~1079843271 & 0x4486b6d8;
        Object[] args = new Object[(argsMask | 0x4dbaf1d) & (~argsMask | ~81506077)];
        args[0] = seed;
        args[1] = output;
        int nameShiftMask = (~1797106984 & 0x3cfd3bf4 | ~1023228916 & 0x6b1dad28) ^ 0x57e091ac;
        short nameOffset = (short) (SecureRandomSource.nextInt2() ^ (0x71b5636c | 0x71b533a2) & (~1907712876 | ~1907700642));
        short nameShift = (short) (SecureRandomSource.nextInt2() ^ nameShiftMask);
        int[] nameCodes = new int["8c6lXXHY".length()];
        CodePointIterator nameIterator = new CodePointIterator("8c6lXXHY");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            nameCodes[nameLength] = strategy.toCodePoint(strategy.toValue(codePoint) - (nameOffset + nameLength) - nameShift);
            nameLength++;
        }
        // getDeclaredMethod also finds non-public methods, which is why setAccessible is called
        // before invoking.
        Method method = clazz.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
        try {
            method.setAccessible(true);
            return (byte[]) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
