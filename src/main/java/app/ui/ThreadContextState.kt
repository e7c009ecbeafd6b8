@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.internal.Symbol as ObfuscatedKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

object ThreadContextState {

    val sentinel: Any = ObfuscatedKey(HandleVersionUtils.obfuscate("", (RandomSource.nextInt2() xor 0x2c69).toShort()))

    // Counts the thread context elements; a single one stands for itself.
    private val countFold: (Any?, Element) -> Any? = { countOrElement, element ->
        if (element is ContextElement<*>) {
            val inCount = countOrElement as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else countOrElement
    }

    // Finds the one thread context element.
    private val restoreFold: (ContextElement<*>?, Element) -> ContextElement<*>? =
            { found, element -> found ?: element as? ContextElement<*> }

    private val updateFold: (PendingResumeQueue, Element) -> PendingResumeQueue =
            ContextFolder

    /**
     * Folds the context, starting from 0, with [countFold].
     */
    fun getThreadState(context: CoroutineContext): Any {
        return context.fold(0, countFold)!!
    }

    /**
     * Restores the state returned by [setThreadState]; [sentinel] means there is nothing to restore.
     */
    fun restoreThreadState(context: CoroutineContext, threadStateToRestore: Any?) {
        if (threadStateToRestore === sentinel) return
        if (threadStateToRestore is PendingResumeQueue) {
            threadStateToRestore.resumeAll(context)
        } else {
            val folded = context.fold(null, restoreFold)
            (folded as ContextElement<Any?>).restoreThreadContext(context, threadStateToRestore)
        }
    }

    /**
     * Updates the state held by the context and returns what [restoreThreadState] needs.
     */
    fun setThreadState(context: CoroutineContext, threadStateToRestore: Any?): Any? {
        val state = threadStateToRestore ?: getThreadState(context)
        return if (state == 0) {
            sentinel
        } else if (state is Int) {
            context.fold(PendingResumeQueue(context, state), updateFold)
        } else {
            (state as ContextElement<Any?>).updateThreadContext(context)
        }
    }
}
