package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PosPrinterManager {
    private PosPrinterManager() {
    }

    public static String decodeDataOne(String s, short key, short key2) {
        return s;
    }
}
