package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ClassNameResolverG {
    private ClassNameResolverG() {
    }

    public static String resolve(String s, short key, short key2) {
        return s;
    }
}
