package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedProviderD {
    private SeedProviderD() {
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
