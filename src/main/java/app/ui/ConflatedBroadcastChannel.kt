@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import java.util.concurrent.CancellationException
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated("ConflatedBroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported", level = DeprecationLevel.WARNING)
class ConflatedBroadcastChannel<E> private constructor(
    private val delegate: ResumableSource<E?>
) : BroadcastChannelApi<E> {
    constructor() : this(ResumableSource(-1))

    constructor(value: E?) : this() {
        sendNow(value)
    }

    override val channel: Flow2<E?>
        get() {
            return delegate.getChannel()
        }

    @Deprecated("Binary compatibility only", level = DeprecationLevel.HIDDEN)
    override fun cancelWithThrowable(cause: Throwable?): Boolean {
        return delegate.cancelWithThrowable(cause)
    }

    val value: E?
        get() {
            return delegate.currentValue()
        }

    override val isClosedForSend: Boolean
        get() {
            return delegate.isClosedForSend()
        }
    override suspend fun send(element: E?) {
        delegate.send(element)
    }

    override fun cancelWithException(exception: CancellationException?) {
        delegate.cancelWithException(exception)
    }

    override val subscriptions: AsyncAction<E?, Channel<E?>?>
        get() {
            return delegate.getSubscriptions() as AsyncAction<E?, Channel<E?>?>
        }

    @Deprecated("Deprecated in the favour of \'trySend\' method", ReplaceWith("trySend(element).isSuccess"), DeprecationLevel.ERROR)
    override fun offer(element: E?): Boolean {
        return delegate.offer(element)
    }

    val peekValue: E?
        get() {
            return delegate.currentValueOrNull()
        }

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        delegate.invokeOnClose(handler)
    }

    override fun sendNow(element: E?): Any? {
        return delegate.sendNow(element)
    }

    override fun cancelWithCause(cause: Throwable?): Boolean {
        return delegate.cancelWithCause(cause)
    }
}
