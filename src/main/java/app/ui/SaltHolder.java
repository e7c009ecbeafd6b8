package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SaltHolder {
    private SaltHolder() {
    }

    public static int getSaltInt() {
        return 0;
    }
}
