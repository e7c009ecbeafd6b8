package app.ui

import kotlinx.coroutines.channels.onSuccess
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Sends [element] right away when the channel accepts it,
 * otherwise blocks the calling thread until the element is sent.
 */
@Throws(InterruptedException::class)
internal fun <E> Channel<E>.sendBlocking(element: E): ResultValue<Unit> {
    trySend(element).onSuccess { return ResultValue<Unit>(Unit) }
    return runBlocking(EmptyCoroutineContext) {
        send(element)
        ResultValue<Unit>(Unit)
    }
}

/** Deprecated in the favour of 'trySendBlocking'. Consider handling the result
 * of 'trySendBlocking' explicitly and rethrow exception if necessary */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Deprecated in the favour of 'trySendBlocking'. Consider handling the result of 'trySendBlocking' " +
            "explicitly and rethrow exception if necessary",
    replaceWith = ReplaceWith("trySendBlocking(element)")
)
@Throws(InterruptedException::class)
internal fun <E> Channel<E>.offerBlockingC(element: E) {
    val result = trySend(element)
    if (result.isSuccess) return
    runBlocking(EmptyCoroutineContext) {
        send(element)
    }
}
