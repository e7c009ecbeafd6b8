package app.ui

// TrueMoneyApi's callbacks are those of the Bakong requests it mirrors: the payee check, the
// customer's info and the transfer.
typealias TrueMoneyPayeeCallback = BakongPayeeCallback4
typealias TrueMoneyInfoCallback = BakongInfoListener
typealias TrueMoneyTransferCallback = BakongTransferCallback
