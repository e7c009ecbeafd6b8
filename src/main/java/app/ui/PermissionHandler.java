package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PermissionHandler {
    public static final short[] KEYS = {0};

    private PermissionHandler() {
    }

    public static String decode(String s, short key) {
        return s;
    }
}
