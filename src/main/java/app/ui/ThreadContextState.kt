package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

object ThreadContextState {

    val sentinel = ObfuscatedKey(obfuscate("", (RandomSource.nextInt2() xor 0x2c69).toShort()))

    private val countFold: (Any?, Element) -> Any = CountFoldFunction.instance

    private val restoreFold: (ContextElement<*>?, Element) -> ContextElement<*> =
            ElementMerger.instance

    private val updateFold: (PendingResumeQueue, Element) -> PendingResumeQueue =
            ContextFolder.instance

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
            threadStateToRestore.restore(context)
        } else {
            val folded = context.fold(null, restoreFold)
            (folded as ContextElement<Any?>).restoreState(context, threadStateToRestore)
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
            (state as ContextElement<Any?>).updateState(context)
        }
    }
}
