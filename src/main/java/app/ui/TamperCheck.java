package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TamperCheck {
    private TamperCheck() {
    }

    /** A device check that the loops call; nothing here to check, so nothing is found. */
    public static boolean checkJni() {
        return false;
    }
}
