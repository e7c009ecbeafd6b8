package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Auth {
    private Auth() {
    }

    public static boolean isDebugEnabled() {
        return false;
    }
}
