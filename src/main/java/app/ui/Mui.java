package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Mui {
    private Mui() {
    }

    public static String Pz(String s, short key, short key2) {
        return s;
    }
}
