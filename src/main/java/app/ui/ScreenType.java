package app.ui;

/** The constants that ScreenTypeOrdinalMap maps to switch cases. */
enum ScreenType {
    HOME, ACCOUNT, ACCOUNT_DETAIL, MORE, ULTIMATE_SALE, CREDIT_CARD, OTHER
}
