package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class LoanDetailArgs {
    private LoanDetailArgs() {
    }

    public static String decodeText(String s, short key, short key2) {
        return s;
    }
}
