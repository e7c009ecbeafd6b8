package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyStream {
    public static final short[] table = {0};

    private KeyStream() {
    }
}
