package app.ui;

/** State of the string loops' filler code (see README, obf-runtime). */
public final class LabelStore {
    public static String text = "";

    private LabelStore() {
    }
}
