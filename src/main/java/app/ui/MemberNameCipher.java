package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MemberNameCipher {
    private MemberNameCipher() {
    }

    public static String decode(String s, short key) {
        return s;
    }
}
