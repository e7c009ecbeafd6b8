package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TwistKey {
    private TwistKey() {
    }

    public static int get() {
        return 0;
    }
}
