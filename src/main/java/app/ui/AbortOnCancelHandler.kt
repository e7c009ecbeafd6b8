/*
 * Invoked with an optional cause, this callback cancels the sink with an AbortFlowException that
 * carries the collector, but only while the sink is still active. The file-level suppression lets
 * it use that internal exception class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException

internal class AbortOnCancelHandler(scope: CloseableSink, collector: ValueCollector<*>) :
    Function1<Throwable?, Unit> {

    private val scope: CloseableSink
    private val collector: ValueCollector<*>

    init {
        this.scope = scope
        this.collector = collector
    }

    override fun invoke(p1: Throwable?) {
        abortFlow(p1);
    }

    fun abortFlow(it: Throwable?) {
        // The incoming cause is not used; the exception carries the collector instead.
        if (scope.isActive) scope.cancel(AbortFlowException(collector))
    }
}
