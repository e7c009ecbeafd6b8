package app.ui;

// Transfer kinds and states as the screens pass them on. The first three are what a finished screen
// hands to its host's onResult: DEFAULT stays on the transfer screen, DONE and HOME go home.
public enum TransferType2 {
    DEFAULT("DEFAULT"),
    DONE("DONE"),
    HOME("HOME"),
    // receiver of a Bakong transfer
    ACCOUNT("ACCOUNT"),
    OTHER("OTHER"),
    PHONE("PHONE"),
    // kinds of transfer
    OWN_ACCOUNT("OWN"),
    THIRD_PARTY("THIRD_PARTY"),
    INTRA_BANK("INTRA"),
    LOCAL("LOCAL"),
    LOCAL_TRANSFER("LOCAL_TRANSFER"),
    LOCAL_BANK("LOCAL_BANK"),
    OVERSEAS("OVERSEAS"),
    INTERNATIONAL("INTERNATIONAL"),
    BAKONG("BAKONG"),
    FAVORITE("FAVORITE"),
    // how a favourite account is shown
    UCB_ACCOUNT("UCB"),
    BANK_AND_ACCOUNT("BANK_ACCOUNT"),
    BANK_NAME("BANK_NAME"),
    BANK_WITH_COUNTRY("BANK_COUNTRY"),
    MASKED_ACCOUNT("MASKED"),
    MATCHED("MATCHED"),
    UNMATCHED("UNMATCHED"),
    // the pages of the manual-add-favourite screen and how they treat their input
    SECOND_TYPE("SECOND"),
    THIRD_TYPE("THIRD"),
    FOURTH_TYPE("FOURTH"),
    FIFTH_TYPE("FIFTH"),
    ACCOUNTS("ACCOUNTS"),
    NAMELESS("NAMELESS"),
    TITLED("TITLED"),
    CLEARABLE("CLEARABLE"),
    STRIPPED("STRIPPED"),
    PREFIXED("PREFIXED"),
    KHR("KHR");

    private final String code;

    TransferType2(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return code;
    }

    public String getCurrencyCode() {
        return code;
    }

    public static TransferType2 fromValue(String value) {
        for (TransferType2 type : values()) {
            if (type.code.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return DEFAULT;
    }
}
