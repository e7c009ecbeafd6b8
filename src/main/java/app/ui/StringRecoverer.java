package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringRecoverer {
    private StringRecoverer() {
    }

    public static String recover(String s, short key, short key2) {
        return s;
    }
}
