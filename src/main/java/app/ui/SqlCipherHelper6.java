package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SqlCipherHelper6 {
    private SqlCipherHelper6() {
    }

    public static String decode(String s, short key, short step) {
        return s;
    }
}
