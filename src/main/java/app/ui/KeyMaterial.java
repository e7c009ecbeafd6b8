package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyMaterial {
    private KeyMaterial() {
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int nextKey() {
        return 0;
    }
}
