package app.ui;

/**
 * The language that the customer saved, as its code (written from FixedDepositCertificate, which draws
 * the certificate in English for 1 and in Chinese for 2 and reads it through a hidden-name getter).
 */
public class LanguageKey {
    private final int savedCode;

    public LanguageKey(int savedCode) {
        this.savedCode = savedCode;
    }

    public int getSavedCode() {
        return savedCode;
    }
}
