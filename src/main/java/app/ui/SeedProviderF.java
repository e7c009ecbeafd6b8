package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedProviderF {
    private SeedProviderF() {
    }

    public static int decodeValue() {
        return 0;
    }
}
