package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class sui {
    private sui() {
    }

    public static String Bz(String s, short key, short key2) {
        return s;
    }
}
