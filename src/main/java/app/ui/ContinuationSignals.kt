package app.ui

/**
 * The two markers that a [ContinuationStateHolder] holds in place of a waiting continuation:
 * [claimed] (allocated, nothing pending) and [done] (a value is pending for the collector).
 */
internal object ContinuationSignals {
    @JvmField
    val claimedValue: Any = CurrencySymbol("")

    @JvmField
    val doneValue: Any = CurrencySymbol("")

    fun claimed(): Any = claimedValue

    fun done(): Any = doneValue
}
