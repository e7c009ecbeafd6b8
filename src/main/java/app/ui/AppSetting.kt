package app.ui

/**
 * The app's current setting as the cashier-order form reads it (ExchangeRateFormatter: a type code of 2
 * shows the rate per 100); the setting itself is fetched through a hidden class name.
 */
interface AppSetting {
    fun typeCode(): Int
}
