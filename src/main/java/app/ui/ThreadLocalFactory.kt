package app.ui

/**
 * Returns a new ThreadLocal with no initial value for each call.
 */
internal object ThreadLocalFactory {

    fun <T> newThreadLocal(symbol: CurrencySymbol): ThreadLocal<T> {
        return ThreadLocal()
    }
}
