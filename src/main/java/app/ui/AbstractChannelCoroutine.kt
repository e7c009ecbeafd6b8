@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.JobCancellationException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine of a broadcast: its block sends into the broadcast channel, whose subscribers
 * receive the values. The channel closes when the coroutine completes and is cancelled with it.
 */
internal open class AbstractChannelCoroutine<E>(
    parentContext: CoroutineContext,
    private val _channel: BroadcastChannelApi<E>,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, true, active), ReadableList<E>, BroadcastChannelApi<E> by _channel {

    override val isActive: Boolean get() = super.isActive

    override fun asList(): ElementPipe<E> = this

    fun channelApi(): BroadcastChannelApi<E> = _channel

    fun refreshState() {
        start()
    }

    open fun getChannel(): Flow2<E> = _channel.openSubscription()

    override fun openSubscription(): Flow2<E> = getChannel()

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility only")
    final override fun cancel(cause: Throwable?): Boolean {
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
        return true
    }

    final override fun cancel(cause: CancellationException?) {
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    override fun cancelInternal(cause: Throwable) {
        val exception = cause.toCancellationException()
        _channel.cancel(exception)
        cancelCoroutine(exception)
    }

    override fun close(cause: Throwable?): Boolean {
        val result = _channel.close(cause)
        start()
        return result
    }

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        val processed = _channel.close(cause)
        if (!processed && !handled) handleCoroutineException(context, cause)
    }
}
