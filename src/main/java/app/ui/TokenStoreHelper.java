package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TokenStoreHelper {
    private TokenStoreHelper() {
    }

    public static int nextInt3() {
        return 0;
    }
}
