package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static String decodeText(String s, short key, short key2) {
        return s;
    }

    public static int get() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextKey() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
