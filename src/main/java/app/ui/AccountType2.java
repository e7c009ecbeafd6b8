package app.ui;

// KHQR merchant account tags: an individual Bakong account or a merchant account.
public enum AccountType2 {
    PRIMARY("29"),
    EXTENDED("30");

    // The names that the generator uses for the same two tags.
    public static final AccountType2 TRANSACTION_TYPE = PRIMARY;
    public static final AccountType2 MERCHANT_TYPE = EXTENDED;

    private final String value;

    AccountType2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static String defaultType() {
        return PRIMARY.value;
    }
}
