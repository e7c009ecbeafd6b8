package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShiftKeySource {
    private ShiftKeySource() {
    }

    public static int getKey() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
