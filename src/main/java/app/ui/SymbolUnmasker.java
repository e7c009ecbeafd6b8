package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SymbolUnmasker {
    private SymbolUnmasker() {
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }
}
