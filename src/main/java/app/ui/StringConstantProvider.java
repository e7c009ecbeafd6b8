package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringConstantProvider {
    private StringConstantProvider() {
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeClassNameB(String s, short key) {
        return s;
    }
}
