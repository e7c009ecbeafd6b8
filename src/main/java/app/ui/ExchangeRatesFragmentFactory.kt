/*
 * Static factory that returns a new ExchangeRatesFragment on each call.
 */
package app.ui

class ExchangeRatesFragmentFactory private constructor() {
    companion object {
        @JvmStatic
        fun create(): ExchangeRatesFragment {
            return ExchangeRatesFragment()
        }
    }
}
