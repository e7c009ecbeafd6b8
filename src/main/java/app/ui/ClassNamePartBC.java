package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ClassNamePartBC {
    private ClassNamePartBC() {
    }

    public static String revealMiddle(String s, short key, short key2) {
        return s;
    }
}
