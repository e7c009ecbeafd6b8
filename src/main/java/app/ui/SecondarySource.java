package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SecondarySource {
    private SecondarySource() {
    }

    public static int nextInt() {
        return 0;
    }
}
