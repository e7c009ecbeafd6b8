package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class cY {
    private cY() {
    }

    public static int Tz() {
        return 0;
    }
}
