package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CipherTweak {
    private CipherTweak() {
    }

    public static int key() {
        return 0;
    }
}
