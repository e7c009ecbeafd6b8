package app.ui;

// The kinds of transfer that CodeSwitchMap turns into switch cases.
enum Code {
    TransferSameBankSameCurrency,
    TransferSameBankDifferentCurrency,
    TransferOtherBank
}
