package app.ui

/** The buttons of a receipt page ([ReceiptViewFragment]): the service again, or close the screen. */
enum class Retry { RETRY, CLOSE }
