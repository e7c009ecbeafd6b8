/*
 * Deprecated Flow2 extensions that map the older receive-or-null, poll and cancel calls onto
 * receiveCatching, tryReceive and cancel(cause). The suppression lets poll call the
 * library-internal recoverStackTrace. The ERROR and HIDDEN levels stop new source from calling
 * them, while the declarations stay available to existing callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.internal.recoverStackTrace

/**
 * The getter only casts the existing onReceiveCatching clause to TypedMarker<E>; it adds no
 * behaviour.
 */
@Deprecated(message = "Deprecated in favor of onReceiveCatching extension", level = DeprecationLevel.ERROR, replaceWith = ReplaceWith("onReceiveCatching"))
public val <E> Flow2<E>.onReceiveOrNull: TypedMarker<E>
    get() = onReceiveCatching as TypedMarker<E>

/**
 * Cancels the channel without a cause.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
public fun Flow2<*>.cancel() {
    cancel(cause = null)
}

@Deprecated(
    message = "Deprecated in favor of 'receiveCatching'. " +
            "Please note that the provided replacement does not rethrow channel's close cause as 'receiveOrNull' did, " +
            "for the detailed replacement please refer to the 'receiveOrNull' documentation",
    level = DeprecationLevel.ERROR, replaceWith = ReplaceWith("receiveCatching().getOrNull()")
)
/**
 * getOrNull turns both a closed channel and a failed result into null, so callers cannot tell them
 * apart.
 */
public suspend fun <E> Flow2<E>.receiveOrNull(): E? = receiveCatching().getOrNull()

/**
 * Returns the received element, `null` when nothing was received,
 * or throws the failure cause of the attempt.
 */
@Deprecated("Deprecated in the favour of 'tryReceive'. Please note that the provided replacement does not rethrow channel's close cause as 'poll' did, for the precise replacement please refer to the 'poll' documentation",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("tryReceive().getOrNull()"))
/**
 * Three outcomes: a success returns the element; a failure that carries an exception rethrows it
 * with its stack trace recovered; a failure with no exception (nothing available) returns null.
 */
public fun <E> Flow2<E>.poll(): E? {
    val result = tryReceive()
    if (result.isSuccess) return result.getOrThrow()
    val error = result.exceptionOrNull()
    if (error != null) throw recoverStackTrace(error)
    return null
}
