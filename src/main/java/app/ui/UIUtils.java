package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class UIUtils {
    private UIUtils() {
    }

    public static String decodeText(String s, short key, short key2) {
        return s;
    }
}
