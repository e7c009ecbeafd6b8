package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ZetaKey {
    private ZetaKey() {
    }

    public static int value() {
        return 0;
    }
}
