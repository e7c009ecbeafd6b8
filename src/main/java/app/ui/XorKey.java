package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class XorKey {
    private XorKey() {
    }

    public static int get() {
        return 0;
    }

    public static int key() {
        return 0;
    }
}
