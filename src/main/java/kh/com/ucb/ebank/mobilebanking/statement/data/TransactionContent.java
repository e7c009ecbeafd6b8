package kh.com.ucb.ebank.mobilebanking.statement.data;

/** Direction of a statement line, from the transaction type that the server sends. */
public enum TransactionContent {
    DEPOSIT("D"),
    WITHDRAWAL("W");

    private final String value;

    TransactionContent(String value) {
        this.value = value;
    }

    /** The direction for this type (its letter or its name, case ignored), or null. */
    public static TransactionContent fromValueOrNull(String value) {
        if (value == null) {
            return null;
        }
        for (TransactionContent content : values()) {
            if (content.value.equalsIgnoreCase(value) || content.name().equalsIgnoreCase(value)) {
                return content;
            }
        }
        return null;
    }
}
