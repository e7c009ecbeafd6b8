package strings;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyTable {
    public static final short[] VALUES = {0};

    private KeyTable() {
    }
}
