/*
 * Static helpers for disk-space checks, directory creation, reading bytes, slicing buffers, digest
 * lookups and string decoding through CodeStrategy, plus calls to methods found by reflection.
 * Several helpers read or write static fields in GlobalState2, SharedValues2 and AppStrings.
 * Because of that, cacheLength changes what shouldExpandDisk later returns.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Set;

public class CommonUtils {
    /**
     * Returns false for negative input. Otherwise it is true only when GlobalState2.scale is
     * strictly below freeBytes: with scale 100, freeBytes 101 gives true and 100 gives false.
     */
    public static boolean shouldExpandDisk(int freeBytes) {
        if (freeBytes < 0) return false;
        return GlobalState2.scale < freeBytes;
    }

    public static void requireDirectory(File dir) throws IOException {
        // An existing directory returns at once, and an existing plain file is deleted so a
        // directory can be made in its place.
        if (dir.exists()) {
            if (dir.isDirectory()) return;
            dir.delete();
        }
        // mkdir creates only the last path element, so a missing parent makes it return false and
        // leads to the IOException below.
        boolean created = dir.mkdir();
        int firstKey = RandomSource.nextInt() ^ (~27300634 & 0x5895a63b | ~1486202427 & 0x1a0931a);
        int seed = RandomSource3.nextInt3();
        int mask = (0x4b4caba1 | 0x5a8d6660) & (~1263315873 | ~1519216224);
        int secondKey = (seed | mask) & (~seed | ~mask);
        int seed2 = SeedGenerator.getSeedInt();
        int seed3 = SeedGenerator.getSeedInt();
        String message = ArchiveScanner.decodeStringB("",
                (short) (~firstKey & seed2 | ~seed2 & firstKey), (short) ((seed3 | secondKey) & (~seed3 | ~secondKey)));
        // The error message is built from seed-mixed keys, and the path is appended so the error
        // names the directory.
        if (!created) throw new IOException(message + dir.getPath());
        // Also throws when mkdir reported success but the path is still not a directory.
        if (!dir.isDirectory()) throw new IOException(message + dir.getPath());
    }

    public static int computeZigzag(byte[] bytes, int offset, int length) {
        // The carry loop adds length to offset using XOR and a shifted AND. For example, offset 5
        // and length 3 end with result 8, the end index checked against the array size.
        int result = offset;
        for (int carry = length; carry != 0; ) {
            int sum = result ^ carry;
            carry = (result & carry) << 1;
            result = sum;
        }
        // An end past the array length is rejected with IllegalArgumentException.
        if (result > bytes.length) throw new IllegalArgumentException();
        int val = 0;
        for (int i = 0; i < length; ) {
            // (offset | i) + (offset & i) equals offset + i, so bytes are read in order and packed
            // big-endian: {0x01, 0x02} gives 0x0102 = 258. With more than four bytes, the earlier
            // ones are shifted out of the int.
            val = (val << 8) + (bytes[(offset | i) + (offset & i)] & 255);
            // This inner carry loop adds one to i.
            for (int carry3 = 1; carry3 != 0; ) {
                int sum = i ^ carry3;
                carry3 = (i & carry3) << 1;
                i = sum;
            }
        }
        return val;
    }

    /**
     * Returns a view of the next length bytes from the buffer's position, in the same byte order,
     * and moves the source position past them.
     */
    public static ByteBuffer sliceBuffer(ByteBuffer buffer, int length) {
        // A negative length fails first, with the length appended to the message.
        if (length < 0) throw new IllegalArgumentException(SystemUtils.decodeWithKey("", (short)(BitMixer.getSeedInt() ^ (0x2d43ccec ^ 0xd2bc1584))) + length);
        int limit = buffer.limit();
        int position = buffer.position();
        int end = position;
        // end = position + length by carry addition; for example, position 10 and length 6 give
        // end 16.
        for (int carry = length; carry != 0; ) {
            int sum = end ^ carry;
            carry = (end & carry) << 1;
            end = sum;
        }
        // end < position catches a sum that wrapped past Integer.MAX_VALUE, and end > limit means
        // fewer than length bytes remain.
        if (end < position || end > limit) throw new BufferUnderflowException();
        ((Buffer) buffer).limit(end);
        ByteBuffer slice;
        // The limit is narrowed to end before slice() so the slice covers exactly length bytes.
        // The finally block restores the original limit even if slicing throws.
        try {
            slice = buffer.slice();
            // slice() starts in big-endian order whatever the source uses, so the source's order
            // is copied onto it.
            slice.order(buffer.order());
            ((Buffer) buffer).position(end);
        } finally {
            ((Buffer) buffer).limit(limit);
        }
        return slice;
    }

    public static void cacheLength(String text) {
        // Acts only when text has exactly SharedValues2.counter characters. It then sets
        // GlobalState2.scale to the length of SharedValues2.label followed by
        // SharedState.lastMessage, which is the value shouldExpandDisk compares against.
        if (text != null && text.length() == SharedValues2.counter) {
            String combined = SharedValues2.label + SharedState.lastMessage;
            int key = BitMixer.getSeedInt() ^ 0x7c2fb89e;
            int mask = ~435050696 & 0x51788386 | ~1366852486 & 0x19ee58c8;
            int seed = SeedGenerator.getSeedInt();
            combined.concat(CommonUtils.decodeText("", (short) ((seed | key) & (~seed | ~key)),
                    (short) (SeedGenerator.getSeedInt() ^ (~1217837579 & mask | ~mask & 0x4896ba0b))));
            GlobalState2.scale = combined.length();
        }
    }

    /**
     * Hashes the file's name followed by its length in decimal, not its contents. A file named
     * a.txt of 12 bytes hashes the bytes of "a.txt12". reset() first discards earlier input to the
     * shared digest, and a match depends on ByteSignature equality.
     */
    public static boolean isFileDigestKnown(File file, MessageDigest digest, Set signatures) {
        digest.reset();
        digest.update((file.getName() + file.length()).getBytes());
        return signatures.contains(new ByteSignature(digest.digest()));
    }

    /**
     * Walks the input through StringCursor, getting a shift from CodeStrategy for each element.
     * Each output is transform(shift - (xorKey XOR i*multiplier)), since the bitwise expression is
     * an XOR. The array is sized by char count, and only the first i filled entries form the
     * string.
     */
    public static String decodeText(String encoded, short xorKey, short multiplier) {
        int[] result = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            int mult = i * multiplier;
            result[i] = strategy.transform(shift - (~xorKey & mult | ~mult & xorKey));
            i++;
        }
        return new String(result, 0, i);
    }

    /**
     * Finds a class and a static method taking one int by names built at run time, calls it with x
     * XOR a shifted constant, and returns its Integer result. The shift count is key masked with a
     * seed-mixed long and cast to byte. Java uses only its low five bits for an int shift.
     */
    public static int invokeIntStatic(int x, long key) {
        try {
            byte shiftBits = (byte) (int) ((RandomSource3.nextLong3() ^ 0x7223eb911c1a89cL) & key);
            int base = ~944413709 & 0x4a6a708f | ~1248489615 & 0x384a9c0d;
            int shifted = (~1914760222 & base | ~base & 0x7220ec1e) << shiftBits;
            int classKey = BitMixer.getSeedInt() ^ (~-1679191195 & 0x18398731 | ~406423345 & 0x9be99365);
            int seed = SeededRandom.nextInt();
            Class<?> cls = Class.forName(ResourceUtils.decodeString("", (short) (~classKey & seed | ~seed & classKey)));
            Class[] paramTypes = {int.class};
            Object[] args = {~shifted & x | ~x & shifted};
            int methodMask = (~1352915967 & 0x1fe39698 | ~535008920 & 0x50a3dbff) ^ 0xb0bfdc88;
            int seed2 = RandomSource3.nextInt3();
            short methodKey = (short) ((seed2 | methodMask) & (~seed2 | ~methodMask));
            int[] name = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // Each name character's offset is three times methodKey plus its index.
                int offset = methodKey + methodKey + methodKey + length;
                name[length] = strategy.transform(shift - offset);
                length++;
            }
            Method m = cls.getDeclaredMethod(new String(name, 0, length), paramTypes);
            Object result;
            try {
                m.setAccessible(true);
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping hands the invoked method's own exception to the caller instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            // If the method returns something other than an Integer, the unboxing cast throws
            // ClassCastException, or NullPointerException for null.
            return (Integer) result;
        } catch (Throwable t) {
            // rethrow lets checked exceptions such as ClassNotFoundException leave a method that
            // declares none.
            throw rethrow(t);
        }
    }

    public static void setTagWithCode(String code) {
        // Builds a decoded prefix followed by RuntimeCounters.count in decimal, and stores the
        // result in the static AppStrings.EMPTY, replacing the earlier value.
        int seed = BitMixer.getSeedInt();
        int mask = (0x7f2ca5df | 0xfcfcc8da) & (~2133632479 | ~-50542374);
        StringBuilder sb = new StringBuilder(StorageLocator.decodeText("", (short) (RandomSource2.nextInt() ^ (seed | mask) & (~seed | ~mask))));
        sb.append(new Integer(RuntimeCounters.count).toString());
        AppStrings.EMPTY = sb.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeCharacterValue(String s, short key, short key2) {
        return s;
    }

    public static String decodeInit(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static boolean isWithinLimit(int codePoint) {
        return false;
    }

    public static CommonUtils noteText(int codePoint) {
        return null;
    }

    public static String obfCache(String s, short key, short key2) {
        return s;
    }
}
