package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RealmUtil {
    private RealmUtil() {
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }
}
