/*
 * Provides three static calls, each of which rebuilds a class name and a method name from encoded
 * text using 16-bit keys derived from random or seed sources and constants. Each then looks up
 * that static no-argument method, makes it accessible, invokes it and returns the result cast to
 * boolean. The methods differ only in where their keys come from and in the per-character
 * arithmetic. An exception thrown by the target is unwrapped and rethrown, and a lookup failure
 * propagates as-is.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker6 {
    private ReflectiveInvoker6() {}

    public static boolean callHiddenFlagOne() throws Throwable {
        // decode target class
        int mask = ~1714124338 & 0x662b435d | ~1714111325 & 0x662b7632;
        int mixed = SecureRandomSource.nextInt2();
        // (x | m) & (~x | ~m) is x ^ m, so keyA is the low 16 bits of the random value XOR mask.
        short keyA = (short) ((mixed | mask) & (~mixed | ~mask));
        int[] codes = new int["".length()];
        StringCursor clsCursor = new StringCursor("");
        int idx = 0;

        while (clsCursor.hasNext()) {
            int nextCode = clsCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextCode);
            int shift = strategy.computeShift(nextCode);
            // (a & b) + (a | b) equals a + b, so temp is 2 * keyA, keyB is 3 * keyA, and acc is 3
            // * keyA + idx.
            int temp = (keyA & keyA) + (keyA | keyA);
            int keyB = (temp & keyA) + (temp | keyA);
            int acc = (keyB & idx) + (keyB | idx);

            // This loop adds shift to acc without using +. The XOR gives the sum without carries
            // and the shifted AND gives the carry. For acc 5 and shift 3: 6 with carry 2, then 4
            // with carry 4, then 0 with carry 8, then 8.
            for (int carry = shift; carry != 0; ) {
                int prev = acc ^ carry;
                carry = (acc & carry) << 1;
                acc = prev;
            }

            codes[idx] = strategy.transform(acc);
            idx++;
        }

        String className = new String(codes, 0, idx);

        // get class
        Class<?> targetCls = Class.forName(className);

        // decode method name
        Class<?>[] parameterTypes = new Class[0];
        Object[] parameterValues = new Object[0];

        int mask1 = ~1999971391 & 0x1ccaf0f2 | ~483062002 & 0x7735243f;
        int mask2 = ~-1811914499 & mask1 | ~mask1 & 0x940060fd;
        int mixed2 = RandomSource3.nextInt3();
        // The method name uses its own key, formed the same way: a random value XOR a mask built
        // from constants.
        String methodName = ResourceUtils.decodeString("", (short) (~mask2 & mixed2 | ~mixed2 & mask2));

        // invoke method
        Method method = targetCls.getDeclaredMethod(methodName, parameterTypes);

        try {
            method.setAccessible(true);
            // The cast unboxes the return value, so a null or non-Boolean result throws instead of
            // returning.
            return (boolean) method.invoke(null, parameterValues);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static boolean callHiddenFlagTwo() throws Throwable {
        // decode target class
        short key = (short) (SeedGenerator.getSeedInt() ^ (~753220331 & 0x2ce57591 | ~753235345 & 0x2ce53aeb));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;

        while (cursor.hasNext()) {
            int nextCode = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextCode);
            int shift = strategy.computeShift(nextCode);
            // The keyed value is shift - (key ^ idx), the same per-position scheme as the
            // class-name loop in the click listener.
            int keyed = shift - ((key | idx) & (~key | ~idx));
            codes[idx] = strategy.transform(keyed);
            // (idx & 1) + (idx | 1) equals idx + 1.
            idx = (idx & 1) + (idx | 1);
        }

        String className = new String(codes, 0, idx);

        // get class
        Class<?> targetCls = Class.forName(className);

        // decode method name
        Class<?>[] parameterTypes = new Class[0];
        Object[] parameterValues = new Object[0];

        int mask1 = ~-669590298 & 0x27e94031 | ~669597745 & 0xd816dce6;
        int mixed = SeededRandom.nextInt();
        short keyA = (short) (~mask1 & mixed | ~mixed & mask1);
        codes = new int["".length()];
        cursor = new StringCursor("");
        idx = 0;

        while (cursor.hasNext()) {
            int nextCode = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextCode);
            int shift = strategy.computeShift(nextCode);
            // A second key is cycled from StringDecoder.decodeTable by position. temp becomes 2 *
            // keyA + idx through the carry loop below.
            short keyB = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length];
            int temp = keyA + keyA;

            for (int carry = idx; carry != 0; ) {
                int prev = temp ^ carry;
                carry = (temp & carry) << 1;
                temp = prev;
            }

            // The code point comes from (tableKey ^ (2 * keyA + idx)) + shift.
            codes[idx] = strategy.transform((keyB ^ temp) + shift);
            idx++;
        }

        String methodName = new String(codes, 0, idx);

        // invoke method
        Method method = targetCls.getDeclaredMethod(methodName, parameterTypes);

        try {
            method.setAccessible(true);
            return (boolean) method.invoke(null, parameterValues);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static boolean callHiddenFlagThree() throws Throwable {
        // decode target class
        int mixed = BitMixer.getSeedInt();
        int mask1 = (0x2797c6b | 0x81a9277c) & (~41516139 | ~-2119620740);
        int mask = ~mask1 & mixed | ~mixed & mask1;
        int mixed2 = RandomSource3.nextInt3();
        short key = (short) ((mixed2 | mask) & (~mixed2 | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;

        while (cursor.hasNext()) {
            int nextCode = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextCode);
            int shift = strategy.computeShift(nextCode);
            // temp starts at 2 * key. The two carry loops then add key and idx, giving shift - (3
            // * key + idx).
            int temp = (key & key) + (key | key);

            for (int carry = key; carry != 0; ) {
                int prev = temp ^ carry;
                carry = (temp & carry) << 1;
                temp = prev;
            }

            for (int carry = idx; carry != 0; ) {
                int prev = temp ^ carry;
                carry = (temp & carry) << 1;
                temp = prev;
            }

            codes[idx] = strategy.transform(shift - temp);
            idx++;
        }

        String className = new String(codes, 0, idx);

        // get class
        Class<?> targetCls = Class.forName(className);

        // decode method name
        Class<?>[] parameterTypes = new Class[0];
        Object[] parameterValues = new Object[0];

        int mixed3 = RandomSource3.nextInt3();
        int mask2 = ~-297925365 & mixed3 | ~mixed3 & 0xee3e050b;
        int mixed4 = RandomSource2.nextInt();
        short keyC = (short) (~mask2 & mixed4 | ~mixed4 & mask2);
        codes = new int["".length()];
        cursor = new StringCursor("");
        idx = 0;

        while (cursor.hasNext()) {
            int nextCode = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextCode);
            int shift = strategy.computeShift(nextCode);
            // keyE becomes keyC + idx through the carry loop, so each method-name character is
            // shift - (keyC + idx).
            int keyE = keyC;

            for (int carry = idx; carry != 0; ) {
                int prev = keyE ^ carry;
                carry = (keyE & carry) << 1;
                keyE = prev;
            }

            codes[idx] = strategy.transform(shift - keyE);
            idx = (idx & 1) + (idx | 1);
        }

        String methodName = new String(codes, 0, idx);

        // invoke method
        Method method = targetCls.getDeclaredMethod(methodName, parameterTypes);

        try {
            method.setAccessible(true);
            return (boolean) method.invoke(null, parameterValues);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
