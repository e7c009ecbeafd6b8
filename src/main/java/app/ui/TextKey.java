package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextKey {
    private TextKey() {
    }

    public static int value() {
        return 0;
    }
}
