package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class UiConstants {
    private UiConstants() {
    }

    public static String wrapCertFailed(String s, short key) {
        return s;
    }
}
