package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

// Kinds of payee account (their order gives the icon of a favourite account), and the other
// account states that the screens compare against.
public enum AccountType {
    DEFAULT("DEFAULT"),
    UCB_ACCOUNT("UCB"),
    FAST("FAST"),
    LOCAL("LOCAL"),
    INTERNATIONAL("OVERSEAS"),
    FORMATTED_NUMBER("WALLET"),
    BAKONG("BAKONG"),
    TRUE_MONEY("TRUEMONEY"),
    ACCOUNT_NUMBER("ACCOUNT_NUMBER"),
    SELECTION("SELECTION"),
    REFERENCE("REFERENCE"),
    KHR("KHR"),
    ENCRYPTED("ENCRYPTED"),
    LOADING("LOADING");

    private final String code;

    AccountType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String code() {
        return code;
    }

    public String getValue() {
        return code;
    }

    public static AccountType fromCode(String code) {
        for (AccountType type : values()) {
            if (type.code.equalsIgnoreCase(code)) {
                return type;
            }
        }
        return null;
    }

    // The quick-trade dialog paints its status view in the colour of its state (placeholder art).
    public Drawable getDrawable() {
        return new ColorDrawable(this == LOADING ? 0xFF9E9E9E : this == ENCRYPTED ? 0xFF1565C0 : 0xFF2E7D32);
    }
}
