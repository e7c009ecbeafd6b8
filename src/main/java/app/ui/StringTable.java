package app.ui;

import java.util.HashMap;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public class StringTable extends HashMap<Integer, String> {
    public static final short[] KEYS = {0};
    public static final short[] keys = {0};

    public StringTable() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeIndexed(String s, short key) {
        return s;
    }

    public static String decodeKeyed(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
