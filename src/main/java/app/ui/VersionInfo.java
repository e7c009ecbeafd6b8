package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class VersionInfo {
    private int code;

    private VersionInfo() {
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public int getCode() {
        return code;
    }
}
