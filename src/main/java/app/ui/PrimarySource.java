package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PrimarySource {
    private PrimarySource() {
    }

    public static int nextInt() {
        return 0;
    }
}
