package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringUnmasker {
    private StringUnmasker() {
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmaskClassName(String s, short key) {
        return s;
    }
}
