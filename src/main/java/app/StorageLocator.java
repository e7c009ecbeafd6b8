package app;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StorageLocator {
    private StorageLocator() {
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }
}
