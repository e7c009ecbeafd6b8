/*
 * Static bridges, callable from Java through @JvmStatic, that cast Continuation-style callbacks to
 * suspend lambdas and register them as select clauses on the receiver.
 */
package app.ui

import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.onTimeout
import kotlin.coroutines.Continuation

object SelectBuilders {

    /**
     * Deprecated at ERROR level, so any call to this fails to compile; the replacement is kotlinx
     * onTimeout.
     */
    @Deprecated(
        "Replaced with the same extension function",
        ReplaceWith("onTimeout", "kotlinx.coroutines.selects.onTimeout"),
        DeprecationLevel.ERROR
    )
    @JvmStatic
    fun <R> CancellableContinuation3<in R>.selectOnTimeout(timeoutMillis: Long, function: (Continuation<R>) -> Any?) {
        this@selectOnTimeout.onTimeout(timeoutMillis, function as suspend () -> R)
    }

    @JvmStatic
    fun <R, P, Q> CancellableContinuation3<in R>.selectOnSend(
        channel: AsyncAction<in P, out Q>,
        block: Function2<Q, Continuation<R>, Any?>
    ) {
        with(this@selectOnSend) { (channel as SelectClause2<P, Q>).invoke(null as P, block as suspend (Q) -> R) }
    }
}
