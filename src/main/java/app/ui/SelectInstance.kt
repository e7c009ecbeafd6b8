/*
 * Holds one select clause: the object it waits on and the functions that register it, map its raw
 * result and build a cancellation handler. It also holds the block to run once the clause is
 * chosen. After registration, state holds what cancel must release and index holds the slot.
 * tryResume registers the clause against the select and reports whether that left the select in
 * the selected state.
 */
package app.ui

import kotlin.coroutines.Continuation

class SelectInstance(
    @JvmField val job: ChannelHolder<*>,
    @JvmField val clauseObject: Any?,
    private val registerFunction: (Any?, ContinuationCallback<*>, Any?) -> Unit,
    private val processResult: (Any?, Any?, Any?) -> Any?,
    private val param: Any?,
    private val block: Any?,
    @JvmField val onCancellation: ((ContinuationCallback<*>, Any?, Any?) -> ((Throwable) -> Unit))?
) {
    @JvmField
    var state: Any? = null

    @JvmField
    var index = -1
    /**
     * Returns null when no onCancellation factory was supplied; otherwise it builds a handler from
     * the continuation, param and internal result.
     */
    fun createCancellationHandler(c: ContinuationCallback<*>, internalResult: Any?): ((Throwable) -> Unit)? =
        onCancellation?.invoke(c, param, internalResult)
    /**
     * A Segment state cancels the slot at index, any other state is disposed if it is Disposable2,
     * and null does nothing.
     */
    fun cancel() {
        val state = this.state
        if (state is Segment<*>) {
            state.onCancellation(index, null, job.context)
        } else {
            (state as? Disposable2)?.dispose()
        }
    }

    fun invokeBlock(internalResult: Any?): Any? = processResult(
        clauseObject, param, internalResult)

    // Without a parameter the block only takes the continuation
    @Suppress("UNCHECKED_CAST")
    fun invokeWithValue(argument: Any?, receiver: Continuation<*>): Any? {
        return if (param === SelectDefaults.undecided()) {
            val b = block as ((Continuation<*>) -> Any?)
            b(receiver)
        } else {
            val typedB = block as ((Any?, Continuation<*>) -> Any?)
            typedB(argument, receiver)
        }
    }
    fun tryResume(select: ChannelHolder<*>): Boolean {
        if (DebugConfig.isDebugEnabled) {
            if (!ChannelHolder.isActive(select) && !ChannelHolder.isCancelled(select)) throw AssertionError()
        }
        if (DebugConfig.isDebugEnabled && ChannelHolder.stateOf(select) !== SelectDefaults.selected<Any?>())
            throw AssertionError()
        // Success is read from the select's state after registration, so a clause that completes
        // during registration returns true.
        registerFunction(clauseObject, select, param)
        return ChannelHolder.stateOf(select) === SelectDefaults.selected<Any?>()
    }
}
