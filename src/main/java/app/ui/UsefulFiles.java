package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class UsefulFiles {
    private UsefulFiles() {
    }

    public static String decodeMethodNameBytes(String s, short key, short key2) {
        return s;
    }
}
