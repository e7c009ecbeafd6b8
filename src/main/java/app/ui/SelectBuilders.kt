package app.ui

import kotlin.coroutines.Continuation

object SelectBuilders {

    @Deprecated(
        "Replaced with the same extension function",
        ReplaceWith("onTimeout", "kotlinx.coroutines.selects.onTimeout"),
        DeprecationLevel.ERROR
    )
    @JvmStatic
    fun <R> CancellableContinuation3<in R>.selectOnTimeout(timeoutMillis: Long, function: (Continuation<R>) -> Any?) {
        this@selectOnTimeout.launchAfterDelay(timeoutMillis, function)
    }

    @JvmStatic
    fun <R, P, Q> CancellableContinuation3<in R>.selectOnSend(
        channel: AsyncAction<in P, out Q>,
        block: Function2<Q, Continuation<R>, Any?>
    ) {
        this@selectOnSend.registerClause(channel, null, block)
    }
}
