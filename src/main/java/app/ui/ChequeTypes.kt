package app.ui

/** The cheque lists that the enquiry filter serves; [value] is the filter's search type. */
enum class ChequeTypes(val value: String) {
    PAID("PAID"),
    DEPOSITED("DEPOSITED")
}
