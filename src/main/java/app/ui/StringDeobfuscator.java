package app.ui;

import android.util.Log;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDeobfuscator {
    private StringDeobfuscator() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlt(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodePairAlt(String s, short key, short key2) {
        return s;
    }

    public static String deobfuscate(String s, short key, short key2) {
        return s;
    }

    public static String deobfuscateMixed(String s, short key, short key2) {
        return s;
    }

    public static String deobfuscateSingle(String s, short key) {
        return s;
    }

    public static void report(String tag, String message) {
        Log.w(tag, message);
    }
}
