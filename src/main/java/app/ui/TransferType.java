package app.ui;

// Kinds of transfer and of the accounts in a transfer form. The code is an index where the forms
// compare it with a selection: -1 is none, 0 an account typed in or a favourite, 1 an agreement account.
public enum TransferType {
    DEFAULT(-1),
    NONE(-1),
    DIRECT(0),
    AGREED(1),
    FAVORITE(0),
    AGREEMENT(1),
    NON_AGREE_ACCOUNT(0),
    AGREE_ACCOUNT(1),
    OWN_ACCOUNT(2),
    SAME_BANK(3),
    LOCAL(4),
    LOCAL_BANK(5),
    INTERNATIONAL(6),
    BAKONG(7),
    BAKONG_WALLET(8),
    TRANSFER_BAKONG(9),
    ACCOUNT(10),
    OTHER(11),
    PHONE(12),
    LIMITED(13),
    EXCHANGE(14),
    CROSS_EXCHANGE(15),
    UPLOAD_REQUIRED(16),
    THIRD_PARTY(17),
    THIRD_PARTY_ALT(18),
    INTRA_BANK(19),
    // the kinds whose terms the transfer confirm page's link opens (TermsLinkSpan)
    TRANSFER(-1),
    OWN_TRANSFER(-1);

    // the same kinds under the names that the pickers use
    public static final TransferType instance = DEFAULT;
    public static final TransferType accountDialog = FAVORITE;
    public static final TransferType primary = FAVORITE;

    private final int code;

    TransferType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }

    public int getType() {
        return code;
    }

    public int getInitialIndex() {
        return code;
    }

    public int typeCode() {
        return code;
    }

    public int mode() {
        return code;
    }
}
