package app.ui

/** How [ExchangeRateTable] reaches a currency's rate: from the base (USD), a second-rate or a cross currency. */
enum class CurrencyKind {
    BASE,
    SECOND_RATE,
    CROSS,
    NON_BASE
}
