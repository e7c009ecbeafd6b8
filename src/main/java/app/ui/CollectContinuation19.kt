/*
 * Holds a LongRangeFlow and runs its collect call with a null argument, returning that call's
 * result.
 */
package app.ui

class CollectContinuation19(private val flow: LongRangeFlow) {
    suspend fun invokeSuspend(): Any? = flow.collect(null)
}
