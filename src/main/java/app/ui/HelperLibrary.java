package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class HelperLibrary {
    private HelperLibrary() {
    }

    public static String helperKeyword(String s, short key, short key2) {
        return s;
    }
}
