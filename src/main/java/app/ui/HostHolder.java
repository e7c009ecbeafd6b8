package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class HostHolder {
    public static final short[] domainLetterSet = {0};

    private HostHolder() {
    }

    public static String decryptFirst(String s, short key) {
        return s;
    }

    public static String decryptSecond(String s, short key) {
        return s;
    }
}
