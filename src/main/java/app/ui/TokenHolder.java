package app.ui;

/** State of the string loops' filler code (see README, obf-runtime). */
public final class TokenHolder {
    public static String value = "";

    private TokenHolder() {
    }
}
