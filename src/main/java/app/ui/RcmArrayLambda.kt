package app.ui

/**
 * Creates an empty array with one slot per flow.
 */
class ValueFlowArrayLambda(private val flows: Array<ValueFlow<Any?>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
