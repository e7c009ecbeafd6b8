package app.ui

/**
 * The marker that a closed list of segments holds where its next node would be: LockFreeNode
 * sets it when the list closes, InlineValue answers it in place of a segment.
 */
internal object Sentinel {
    @JvmField
    val sentinelValue: Any = CurrencySymbol("")

    fun closed(): Any = sentinelValue
}
