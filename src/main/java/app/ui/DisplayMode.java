package app.ui;

/** The entries of the home screen's drawer menu, and which screen the home screen shows. */
public enum DisplayMode {
    DEFAULT,
    PRIMARY,
    DASHBOARD,
    ACCOUNTS,
    STATEMENT,
    CHEQUE,
    CREDIT_CARD,
    TOP_UP,
    TRANSFER,
    DOCUMENT_UPLOAD,
    HOUSING_LOAN,
    FIXED_DEPOSIT,
    EXCHANGE_RATE,
    ANNOUNCEMENT,
    PRINTED_QR,
    OTHER
}
