package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SecuritySeedProvider {
    private SecuritySeedProvider() {
    }

    public static int getSecureSeed() {
        return 0;
    }
}
