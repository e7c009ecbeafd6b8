package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class lui {
    private lui() {
    }

    public static String kz(String s, short key, short key2) {
        return s;
    }
}
