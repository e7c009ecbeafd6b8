package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringConcatHelper2 {
    private StringConcatHelper2() {
    }

    public static String concatChars(String s, short key, short key2) {
        return s;
    }
}
