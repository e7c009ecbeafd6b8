package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SecureRandomSource2 {
    private SecureRandomSource2() {
    }

    public static int nextInt() {
        return 0;
    }
}
