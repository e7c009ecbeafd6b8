package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ClassHelperA {
    private ClassHelperA() {
    }

    public static String cryptExtract(String s, short key) {
        return s;
    }
}
