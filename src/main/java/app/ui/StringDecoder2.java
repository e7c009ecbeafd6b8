/*
 * Converts between byte arrays and hexadecimal text, and turns bytes into a String through a
 * reflective static call. encodeHex looks each nibble up in hexTable, which the static initializer
 * fills once from CertificateLoader.decryptString. decodeHex resolves character-to-value methods
 * by name at run time for every pair of characters, and decodeToString passes the bytes to a
 * byte[]-to-byte[] method found the same way. The trailing static methods return their first
 * argument untouched.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class StringDecoder2 {

    /**
     * Filled once at class load; encodeHex reads indexes 0 to 15, so it must hold at least 16
     * bytes or encoding throws ArrayIndexOutOfBoundsException.
     */
    private static final byte[] hexTable;

    static {
        int m1 = (0x3e112571 | 0x627e7ac5) & (~1041311089 | ~1652456133);
        int m2 = (m1 | 0xa390df11) & (~m1 | ~-1550786799);
        int k1 = SeededRandom.nextInt();
        int m3 = (k1 | 0x24c73d50) & (~k1 | ~617037136);
        int v1 = SeededRandom.nextInt();
        int v2 = SeededRandom.nextInt();
        String encoded = "";
        // The two keys mix fixed constants with SeededRandom output, and the table is the UTF-8
        // bytes of the returned string.
        hexTable = CertificateLoader.decryptString(encoded,
                (short) (~m2 & v1 | ~v1 & m2), (short) (~m3 & v2 | ~v2 & m3)).getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encodeHex(byte[] data) {
        // Two output bytes per input byte, high nibble first; an empty array gives an empty
        // result.
        byte[] hex = new byte[data.length * 2];
        int i = 0;
        while (i < data.length) {
            // Yields the unsigned value: for a negative byte the OR gives -1, so 256 is added and
            // -85 becomes 171; a non-negative byte stays unchanged.
            int v = data[i] + (255 - (data[i] | 0xFF));
            int hi = v >>> 4;
            // Equals v & 15 by De Morgan; for 171 (0xAB) hi is 10 and lo is 11, so hexTable[10]
            // and hexTable[11] are written.
            int lo = -1 - (-1 - v | -1 - 15);
            hex[i * 2] = hexTable[hi];
            hex[i * 2 + 1] = hexTable[lo];

            // 以位元運算將 i 加 1
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return hex;
    }

    /**
     * 將十六進位字元轉換為對應數值
     *
     * @param c 十六進位字元
     * @return 對應的數值
     */
    private static int hexDigitValue(char c) {
        // Tests three ranges in turn, returning ich - '0', ich - 'A' + 10 or ich - 'a' + 10; some
        // bounds are computed from SeedHolder and RandomSource3 at call time, and a character
        // outside every range returns a value derived from SecureRandomSource instead of failing.
        int ich = c;
        int digitKey = 0x2e316606 ^ 0x30083912;
        if ((0x158a8546 ^ 0x7784888f ^ 0x620e0df9) <= ich
                && ich <= ((digitKey | 0x1e395f2d) & (~digitKey | ~507076397))) {
            return ich - '0';
        }
        int upperKey = (0x74c5a41a | 0x2631218e) & (~1959109658 | ~640754062);
        if ((SeedHolder.getSeedInt() ^ 0x8e954bf8) <= ich
                && ich <= (~1391756754 & upperKey | ~upperKey & 0x52f485d2)) {
            return ich - 'A' + 10;
        }
        int lowerKey = ~1731864530 & 0x22b0082e | ~581961774 & 0x673a27d2;
        if ((~1166684061 & lowerKey | ~lowerKey & 0x458a2f9d) <= ich) {
            int lowerBound = RandomSource3.nextInt3();
            if (ich <= (~297904373 & lowerBound | ~lowerBound & 0x11c1a8f5)) {
                return (ich - 'a' + 10);
            }
        }
        int fallback = SecureRandomSource.nextInt2();
        return (fallback | 0x171dc67) & (~fallback | ~24239207);
    }

    /**
     * 將十六進位字串解碼為原始 byte 陣列
     *
     * @param hexStr 十六進位字串（每兩個字元代表一個 byte）
     * @return 對應的原始 byte 陣列
     */
    public static byte[] decodeHex(String hexStr) throws Throwable {
        // The output has len / 2 bytes; an empty string returns an empty array, and an odd-length
        // string makes charAt throw for the unpaired last character.
        int len = hexStr.length();
        byte[] result = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            char first = hexStr.charAt(i);
            int m2 = 0x2f7b2426 ^ 0x2f7b28aa;
            int m3 = (0x5e050b08 | 0x5e052b82) & (~1577388808 | ~1577397122);

            int v1 = SeedHolder.getSeedInt();
            short m4 = (short) ((v1 | m2) & (~v1 | ~m2));
            int v2 = SeedHolder.getSeedInt();
            short m5 = (short) (~m3 & v2 | ~v2 & m3);
            int[] classNameChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i1 = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(c);
                int shifted = strategy.computeShift(c);
                int key = m4;
                int i3 = i1;
                while (i3 != 0) {
                    int carry = key & i3;
                    key ^= i3;
                    i3 = carry << 1;
                }
                shifted = (key & shifted) + (key | shifted);
                classNameChars[i1] = strategy.transform((shifted & m5) + (shifted | m5));
                i1++;
            }
            // Resolved again for every pair; a class or method that is missing at run time ends
            // decoding with ClassNotFoundException or NoSuchMethodException.
            Class<?> clazz = Class.forName(new String(classNameChars, 0, i1));
            Class<?>[] paramTypes = {char.class};
            Object[] args = {Character.valueOf(first)};
            Method method;
            int b0 = ~364235530 & 0x4845eeb2 | ~1212542642 & 0x15b5cb0a;
            int b1 = (b0 | 0x5df05052) & (~b0 | ~1576030290);
            int b2 = 0x2f9a3c39 | 0x2f9a7aab;
            int b3 = b2 & (~798637113 | ~798653099);
            int b4 = RandomSource.nextInt();
            int b5 = RandomSource.nextInt();
            String firstMethodName = ArchiveScanner.decodeStringA("",
                    (short) ((~b1 & b4) | (~b4 & b1)),
                    (short) ((b5 | b3) & (~b5 | ~b3)));

            method = clazz.getDeclaredMethod(firstMethodName, paramTypes);
            Object result1;
            try {
                method.setAccessible(true);
                result1 = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the callee's own exception reaches the caller.
                throw e.getCause();
            }
            // The reflected method must return an Integer; high is the value of the pair's first
            // character.
            int high = ((Integer) result1).intValue();
            int b = 1;
            int a = i;
            // Computes a = i + 1 with a carry loop, giving the index of the pair's second
            // character.
            while (b != 0) {
                int tempH = a & b;
                a ^= b;
                b = tempH << 1;
            }
            char second = hexStr.charAt(a);
            clazz = Class.forName(SystemUtils.decodeWithKey("",
                    (short) (RandomSource.nextInt() ^ (0x137130df | 0x13713c02) & (~326185183 | ~326188034))));
            paramTypes = new Class<?>[]{char.class};
            args = new Object[]{second};
            m2 = ~1480285499 & 0x583b6c2e | ~1480289326 & 0x583b5d3b;
            int m3_2 = ~1737123099 & 0x2342cedc | ~591580892 & 0x678a651b;
            m3 = ~1154010081 & m3_2 | ~m3_2 & 0x44c8cbe1;

            int v3 = RandomSource.nextInt();
            m4 = (short) ((v3 | m2) & (~v3 | ~m2));
            int v4 = RandomSource.nextInt();
            m5 = (short) (~m3 & v4 | ~v4 & m3);
            int[] methodNameChars = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int i4 = 0;
            while (cursor2.hasNext()) {
                int cc = cursor2.nextChar();
                CodeStrategy strategy2 = CodeStrategy.forCode(cc);
                int shift2 = strategy2.computeShift(cc);
                methodNameChars[i4] = strategy2.transform(shift2 - (i4 * m5 ^ m4));
                int x = i4;
                int y = 1;
                while (y != 0) {
                    int carry = x & y;
                    x ^= y;
                    y = carry << 1;
                }
                i4 = x;
            }
            String methodName = new String(methodNameChars, 0, i4);
            method = clazz.getDeclaredMethod(methodName, paramTypes);
            try {
                method.setAccessible(true);
                result1 = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int low = ((Integer) result1).intValue();
            // i is always even here, so pairs 0-1 and 2-3 map to bytes 0 and 1.
            int byteIndex = i / 2;
            b = low;
            // combined becomes (high << 4) + low by carry addition; high 10 and low 11 give 171,
            // stored as the byte -85.
            int combined = high << 4;
            while (b != 0) {
                int tempH = combined & b;
                combined ^= b;
                b = tempH << 1;
            }
            result[byteIndex] = (byte) combined;
        }
        return result;
    }

    public static String decodeToString(byte[] data) throws Throwable {
        int x = (0x2c442b86 | 0xd3bba091) & (~742665094 | ~-742678383);
        int seed = RandomSource3.nextInt3();
        short secretKey = (short) ((seed | x) & (~seed | ~x));
        short alias = (short) (RandomSource3.nextInt3() ^ (0x41f9ac23 | 0xbe067221) & (~1106881571 | ~-1106873823));

        int[] nameChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int value = cursor.nextChar();

            CodeStrategy strategy = CodeStrategy.forCode(value);
            int shifted = strategy.computeShift(value);
            int key = secretKey;
            int i1 = i;
            while (i1 != 0) {
                int tmp = key & i1;
                key ^= i1;
                i1 = tmp << 1;
            }
            nameChars[i] = strategy.transform(shifted - key + alias);
            int paramPtr = i;
            int idx = 1;
            while (idx != 0) {
                int tmp = paramPtr & idx;
                paramPtr ^= idx;
                idx = tmp << 1;
            }
            i = paramPtr;
        }
        String decodedName = new String(nameChars, 0, i);
        // 透過反射呼叫方法
        Class<?> c = Class.forName(decodedName);
        Class<?>[] p = {byte[].class};
        Object[] a = {data};
        int m1 = RandomSource3.nextInt3() ^ (0x5ddc44df ^ 0xb3e25fbc);
        int m2 = RandomSource3.nextInt3();
        Method mth = c.getDeclaredMethod(ArchiveScanner.decodeStringC("",
                (short) ((m2 | m1) & (~m2 | ~m1))), p);
        Object r;
        try {
            mth.setAccessible(true);
            r = mth.invoke(null, a);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] res = (byte[]) r;
        // Uses the platform's default charset rather than a named one.
        return new String(res);
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static String decodeRotate(String s, short key) {
        return s;
    }

    public static String decodeShift(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithStep(String s, short key, short key2) {
        return s;
    }

    /**
     * The second argument is ignored; the result is s itself.
     */
    public static String log(String s, String other) {
        return s;
    }
}
