package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Obfuscator {
    private Obfuscator() {
    }

    public static int getSeedValue() {
        return 0;
    }
}
