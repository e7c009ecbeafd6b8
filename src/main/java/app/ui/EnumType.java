package app.ui;

// What a transfer form shows about its accounts and amount.
public enum EnumType {
    DEFAULT,
    NONE,
    EMPTY,
    NO_ACCOUNT,
    NO_ACCOUNT_SELECTED,
    ACCOUNT_NOT_SELECTED,
    NO_FAVORITE,
    SAME_ACCOUNT,
    INSUFFICIENT_BALANCE,
    AMOUNT_EXCEEDED,
    AMOUNT_OVER_LIMIT
}
