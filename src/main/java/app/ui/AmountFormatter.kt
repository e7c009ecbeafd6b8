package app.ui

// The plain number of an amount field's text (written from its callers, the repayment and cheque-payment amount
// fields): what is not a digit, point or group separator (a currency sign, spaces) goes; the callers take the
// separators out themselves.
object AmountFormatter {
    fun deFormatAmount(amount: String): String = amount.replace(Regex("[^0-9.,]"), "")
}
