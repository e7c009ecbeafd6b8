package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MerchantSeed {
    private MerchantSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }
}
