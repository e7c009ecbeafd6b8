/*
 * Helpers for character sequences that accept null. Null and empty count as empty, and null, empty
 * or all-whitespace input counts as blank. The three decrypt methods return their input string
 * unchanged and ignore their key arguments.
 */
package app.ui;

import java.lang.reflect.Array;

public class StringUtils {

    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }


    public static int getLength(final CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    public static final String EMPTY_STRING = "";

    /**
     * Null or empty input returns false before any search; otherwise StringSearch looks for the
     * code point starting at index 0.
     */
    public static boolean containsCharacter(final CharSequence cs, final int searchChar) {
        if (isEmpty(cs)) {
            return false;
        }
        return StringSearch.indexOfCodePoint(cs, searchChar, 0) >= 0;
    }

    /**
     * A null or empty array yields true, because containsBlank returns false when there is nothing
     * to check; isNoneBlank("a", " ") is false.
     */
    public static boolean isNoneBlank(final CharSequence... css) {
        return !containsBlank(css);
    }

    private static boolean containsBlank(final CharSequence... css) {
        if (isArrayEmpty(css)) {
            return false;
        }
        for (final CharSequence cs : css) {
            if (isBlank(cs)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBlank(final CharSequence cs) {
        final int strLen = getLength(cs);
        if (strLen == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            // Whitespace is tested per char with Character.isWhitespace, so a space followed by a
            // tab is blank while "a " is not.
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isArrayEmpty(final Object[] array) {
        return getLength(array) == 0;
    }

    public static boolean isNotBlank(final CharSequence cs) {
        return !StringUtils.isBlank(cs);
    }

    private static int getLength(final Object array) {
        // Array.getLength throws IllegalArgumentException for a non-array argument; the only
        // caller passes an Object[].
        return array == null ? 0 : Array.getLength(array);
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static final String emptyText = "";

    public static String decrypt(String s, short key, short key2) {
        return s;
    }

    public static String decryptMixed(String s, short key, short key2) {
        return s;
    }

    public static String decryptSingle(String s, short key) {
        return s;
    }
}
