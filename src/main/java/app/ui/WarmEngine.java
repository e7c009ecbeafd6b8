package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class WarmEngine {
    private WarmEngine() {
    }

    public static String readyFlag(String s, short key, short key2) {
        return s;
    }
}
