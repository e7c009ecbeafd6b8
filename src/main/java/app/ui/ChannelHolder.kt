package app.ui

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/**
 * A select over the clauses given to [invokeOnSource]: each clause registers with this holder, the
 * first one that resumes it (while registering, through [resumeWith], or later, through [trySelect])
 * wins, and [await] runs the winner's block with its processed result.
 */
open class ChannelHolder<R>(override val context: CoroutineContext) : ContinuationCallback<R> {

    private class Clause(val hooks: SuspendHooks, val block: Any?)

    private val clauses = ArrayList<Clause>()
    private val state = AtomicReference<Any?>(REGISTERING)
    private var registering: Clause? = null
    private val handles = ArrayList<Disposable2>()
    private val selected = CompletableDeferred<Pair<Clause, Any?>>()

    override fun compareAndSetState(expect: Any?, update: Any?): Boolean = state.compareAndSet(expect, update)

    /** A clause that is ready while it registers selects itself with [value]. */
    override fun resumeWith(value: Any?) {
        val clause = registering ?: return
        if (state.compareAndSet(REGISTERING, clause)) selected.complete(clause to value)
    }

    override fun setCancellationHandler(handle: Disposable2) {
        handles.add(handle)
    }

    /** Selects the clause of [clauseObject] with [result]; [RETRY] when another clause won first. */
    fun trySelect(clauseObject: Any?, result: Any?): Int {
        val clause = clauses.firstOrNull { it.hooks.getSuspendResult() === clauseObject } ?: return RETRY
        while (true) {
            val current = state.get()
            if (current !== REGISTERING && current !== WAITING) return RETRY
            if (state.compareAndSet(current, clause)) {
                selected.complete(clause to result)
                return SUCCESSFUL
            }
        }
    }

    fun invokeOnSource(clause: SuspendHooks, block: Any?) {
        val data = Clause(clause, block)
        clauses.add(data)
        if (state.get() !== REGISTERING) return
        registering = data
        try {
            clause.getEmitter()(clause.getSuspendResult() ?: NO_PARAM, this, NO_PARAM)
        } finally {
            registering = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun await(): R {
        state.compareAndSet(REGISTERING, WAITING)
        val (clause, internalResult) = selected.await()
        handles.forEach { it.dispose() }
        val value = clause.hooks.getTransform()(clause.hooks.getSuspendResult() ?: NO_PARAM, NO_PARAM, internalResult)
        return (clause.block as suspend (Any?) -> R).invoke(value)
    }

    companion object {
        const val SUCCESSFUL = 0
        const val RETRY = 1
        private val REGISTERING = Any()
        private val WAITING = Any()
        private val NO_PARAM = Any()

        /** The result that a clause produced, or [SelectDefaults.selected] while there is none. */
        @JvmStatic
        fun stateOf(select: ChannelHolder<*>): Any? =
            if (select.selected.isCompleted) select.selected.getCompleted().second else SelectDefaults.selected<Any?>()

        @JvmStatic
        fun isActive(select: ChannelHolder<*>): Boolean = select.state.get().let { it === REGISTERING || it === WAITING }

        @JvmStatic
        fun isCancelled(select: ChannelHolder<*>): Boolean = select.selected.isCancelled
    }
}
