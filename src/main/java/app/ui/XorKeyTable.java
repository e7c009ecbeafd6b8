package app.ui;

/** Helper of the string loops: its key table (decodes nothing, see README, obf-runtime). */
public final class XorKeyTable {
    public static final short[] KEY = {0};

    private XorKeyTable() {
    }
}
