package app.ui;

import android.util.Log;
import java.lang.reflect.Method;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SystemUtils {
    private static final int LONG_SEGMENT = 32;

    private SystemUtils() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlt(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeMasked(String s, short key, short key2) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodeOffset(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeStringC(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringWithStride(String s, short key, short key2) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeTextMethod(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeyPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithMask(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithMask(String s, short key) {
        return s;
    }

    public static String decodeWithMasks(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffset(String s, int value, int value2) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, int value) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffset(String s, short key) {
        return s;
    }

    public static String decodeWithOffsets(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithSeed(String s, short key) {
        return s;
    }

    public static String decodeWithShift(String s, short key) {
        return s;
    }

    public static String decodeWithShift(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithShifts(String s, int value, int value2) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }

    public static String decodeXor(String s, short key) {
        return s;
    }

    public static String decodeXor(String s, short key, short key2) {
        return s;
    }

    public static String decryptContentKey(String s, short key) {
        return s;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static String removePrefix(String s) {
        return s;
    }

    public static int runExpiredTasks() {
        return 0;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String xorSigned(String s, short key, short key2) {
        return s;
    }

    /** Whether some run of non-blank characters in {@code text} is longer than {@link #LONG_SEGMENT}. */
    public static boolean hasLongSegment(String text) {
        if (text == null) {
            return false;
        }
        for (String segment : text.trim().split("\\s+")) {
            if (segment.length() > LONG_SEGMENT) {
                return true;
            }
        }
        return false;
    }

    /** A device check that the loops call; nothing here to check, so nothing is found. */
    public static boolean runBooleanCheck() {
        return false;
    }

    /** Calls the static no-argument method {@code methodName} of class {@code className}. */
    public static void invokeMethod(String className, String methodName) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName);
            method.setAccessible(true);
            method.invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void report(String tag, String message) {
        Log.w(tag, message);
    }
}
