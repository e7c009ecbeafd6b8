package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class HttpUtils {
    private HttpUtils() {
    }

    public static String decodeStringE(String s, short key) {
        return s;
    }
}
