package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringServer {
    private StringServer() {
    }

    public static int getStringId() {
        return 0;
    }
}
