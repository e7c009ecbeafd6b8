package app;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ArchiveScanner {
    private ArchiveScanner() {
    }

    public static String decodeStringB(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringC(String s, short key) {
        return s;
    }
}
