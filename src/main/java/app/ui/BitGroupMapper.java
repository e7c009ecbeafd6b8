package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BitGroupMapper {
    private BitGroupMapper() {
    }

    public static String decodeStartIndex(String s, short key, short key2) {
        return s;
    }
}
