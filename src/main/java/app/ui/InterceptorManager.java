package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class InterceptorManager {
    private InterceptorManager() {
    }

    public static String getString(String s, short key) {
        return s;
    }
}
