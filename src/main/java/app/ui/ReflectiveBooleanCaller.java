package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveBooleanCaller {
    // Private constructor to prevent instantiation
    private ReflectiveBooleanCaller() {
    }

    // Decodes a class name and a method name, then invokes that static no-argument method reflectively.
    public static boolean invokeHiddenBoolean() throws Throwable {
        int seed = BitMixer.getSeedInt();
        int classKeyBase = (seed | 0x83d0090a) & (~seed | ~-2083518198);
        int classStepBase = 0x408524c6 ^ 0xbf7ad83c;
        int classKeyRandom = SeededRandom.nextInt();
        short classKey = (short) (~classKeyBase & classKeyRandom | ~classKeyRandom & classKeyBase);
        int classStepRandom = SeededRandom.nextInt();
        short classStep = (short) (~classStepBase & classStepRandom | ~classStepRandom & classStepBase);
        int[] classNameCodes = new int["|iK\u007fO".length()];
        StringCursor classCursor = new StringCursor("|iK\u007fO");
        int classIndex = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int shift = codec.computeShift(code);
            short tableValue = StringDecoder.decodeTable[classIndex % StringDecoder.decodeTable.length];
            int sum = classIndex * classStep;
            int carry = classKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            classNameCodes[classIndex] = codec.transform(shift - (~sum & tableValue | ~tableValue & sum));
            int increment = 1;
            while (increment != 0) {
                int partial = classIndex ^ increment;
                increment = (classIndex & increment) << 1;
                classIndex = partial;
            }
        }
        Class<?> loadedClass = Class.forName(new String(classNameCodes, 0, classIndex));
        Class<?>[] paramClass = {};
        Object[] params = {};

        int methodKeyBase = ~-78470496 & 0x4ad24b3 | ~78455987 & 0xfb52a2a0;
        int seed2 = BitMixer.getSeedInt();
        int methodStepBase = ~-2083514400 & seed2 | ~seed2 & 0x83d017e0;
        int methodKeyRandom = RandomSource2.nextInt();
        short methodKey = (short) ((methodKeyRandom | methodKeyBase) & (~methodKeyRandom | ~methodKeyBase));
        int methodStepRandom = RandomSource2.nextInt();
        short methodStep = (short) ((methodStepRandom | methodStepBase) & (~methodStepRandom | ~methodStepBase));
        int[] methodNameCodes = new int["^\u000b2T<".length()];
        StringCursor methodCursor = new StringCursor("^\u000b2T<");
        int methodIndex = 0;
        while (methodCursor.hasNext()) {
            int code = methodCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int shift = codec.computeShift(code);
            short tableValue = StringDecoder.decodeTable[methodIndex % StringDecoder.decodeTable.length];
            int offset = (methodKey & methodKey) + (methodKey | methodKey) + methodIndex * methodStep;
            int mixed = ~offset & tableValue | ~tableValue & offset;
            methodNameCodes[methodIndex] = codec.transform((mixed & shift) + (mixed | shift));
            methodIndex++;
        }
        Method declaredMethod = loadedClass.getDeclaredMethod(new String(methodNameCodes, 0, methodIndex), paramClass);
        try {
            declaredMethod.setAccessible(true);
            return ((Boolean) declaredMethod.invoke(null, params)).booleanValue();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
