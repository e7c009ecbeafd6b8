package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class oui {
    private oui() {
    }

    public static String Yz(String s, short key) {
        return s;
    }

    public static String dz(String s, short key) {
        return s;
    }

    public static String wz(String s, short key) {
        return s;
    }
}
