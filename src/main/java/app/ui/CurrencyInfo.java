package app.ui;

// The KHQR transaction currencies (ISO 4217 numeric codes): riel amounts are whole, dollar amounts
// have up to two decimals.
public enum CurrencyInfo {
    WHOLE("116"),
    DECIMAL("840");

    public static final CurrencyInfo DEFAULT = WHOLE;

    private final String code;

    CurrencyInfo(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    // The code as the payload's currency field carries it.
    public String getReference() {
        return code;
    }
}
