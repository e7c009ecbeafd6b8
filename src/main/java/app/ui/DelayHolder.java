package app.ui;

/** State of the string loops' filler code (see README, obf-runtime). */
public final class DelayHolder {
    public static float scale;

    private DelayHolder() {
    }
}
