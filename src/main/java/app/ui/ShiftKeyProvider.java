package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShiftKeyProvider {
    private ShiftKeyProvider() {
    }

    public static int nextInt() {
        return 0;
    }
}
