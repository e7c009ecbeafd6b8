package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class UY {
    public static final short[] Tz = {0};

    private UY() {
    }

    public static String Tz(String s, short key) {
        return s;
    }

    public static String mz(String s, short key) {
        return s;
    }

    public static String zz(String s, short key) {
        return s;
    }
}
