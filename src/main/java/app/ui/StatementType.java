package app.ui;

/** The constants that EnumOrdinalMapping maps to switch cases. */
enum StatementType {
    DEPOSIT, WITHDRAWAL, BANK_TRANSFER, OTHERS, TRANSFER
}
