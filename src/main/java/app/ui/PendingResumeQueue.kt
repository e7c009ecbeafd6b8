/*
 * Collects context elements together with their saved values, then restores each element's thread
 * context against a single coroutine context.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal class PendingResumeQueue(
    @JvmField val context: CoroutineContext,
    size: Int,
) {
    private val continuations: Array<ContextElement<Any?>?> = arrayOfNulls(size)
    private val results: Array<Any?> = arrayOfNulls(size)
    private var index: Int = 0

    /**
     * Each call fills the next slot. A call beyond size throws, and resumeAll needs every slot
     * filled.
     */
    fun enqueue(continuation: ContextElement<*>, result: Any?) {
        results[index] = result
        @Suppress("UNCHECKED_CAST")
        continuations[index++] = continuation as ContextElement<Any?>
    }

    // Restores in the reverse order of enqueueing.
    fun resumeAll(context: CoroutineContext) {
        for (i in continuations.indices.reversed()) {
            val continuation = continuations[i]!!
            continuation.restoreThreadContext(context, results[i])
        }
    }
}
