package app.ui

/**
 * The lists that the enquiry and statement filters serve; [value] is the filter's search type: the cheque
 * lists, an account's statement, a currency account's statement (BalanceViewModel) and the plain statement
 * (StatementFilterViewModel2, which reads it as [code]).
 */
enum class ChequeTypes(val value: String) {
    PAID("PAID"),
    DEPOSITED("DEPOSITED"),
    STATEMENT("STATEMENT"),
    CURRENCY("CURRENCY"),
    NORMAL("NORMAL");

    val code: String get() = value
}
