package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class wui {
    private wui() {
    }

    public static String Rz(String s, short key) {
        return s;
    }

    public static String decodeXor(String s, short key) {
        return s;
    }

    public static String qz(String s, short key, short key2) {
        return s;
    }

    public static String uz(String s, short key, short key2) {
        return s;
    }

    public static String xz(String s, short key) {
        return s;
    }
}
