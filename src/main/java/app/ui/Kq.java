package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Kq {
    private Kq() {
    }

    public static int Tz() {
        return 0;
    }
}
