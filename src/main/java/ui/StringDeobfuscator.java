package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDeobfuscator {
    private StringDeobfuscator() {
    }

    public static String deobfuscate(String s, short key, short key2) {
        return s;
    }
}
