package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TweakKey {
    private TweakKey() {
    }

    public static int get() {
        return 0;
    }
}
