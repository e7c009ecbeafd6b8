/*
 * Keeps only the latest value in a broadcast channel by forwarding every channel operation to a
 * ResumableSource. The no-argument constructor builds the source with -1. The value constructor
 * then pushes the first element through trySend, so the channel starts with that element already
 * offered.
 */
@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.selects.SelectClause2
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated("ConflatedBroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported", level = DeprecationLevel.WARNING)
class ConflatedBroadcastChannel<E> private constructor(
    private val delegate: ResumableSource<E>
) : BroadcastChannelApi<E> {
    /**
     * -1 is passed straight to ResumableSource unchanged.
     */
    constructor() : this(ResumableSource(-1))

    constructor(value: E) : this() {
        // trySend does not suspend, so the first value can be pushed from a constructor; its
        // ChannelResult is not checked.
        trySend(value)
    }

    override fun openSubscription(): Flow2<E> {
        return delegate.openSubscription()
    }

    /**
     * This hidden overload keeps already compiled callers of the Throwable-based cancel working,
     * and it returns the source's result.
     */
    @Deprecated("Binary compatibility only", level = DeprecationLevel.HIDDEN)
    override fun cancel(cause: Throwable?): Boolean {
        return delegate.cancel(cause)
    }

    /**
     * value reads delegate.value while peekValue reads delegate.valueOrNull, so the two getters
     * map to different properties of the source.
     */
    val value: E?
        get() {
            return delegate.value
        }

    override val isClosedForSend: Boolean
        get() {
            return delegate.isClosedForSend
        }
    override suspend fun send(element: E) {
        delegate.send(element)
    }

    override fun cancel(cause: CancellationException?) {
        delegate.cancel(cause)
    }

    override val onSend: SelectClause2<E, SendChannel<E>>
        get() {
            return delegate.onSend
        }

    /**
     * Kept only to satisfy the interface; callers are pointed to trySend(element).isSuccess
     * instead.
     */
    @Deprecated("Deprecated in the favour of \'trySend\' method", ReplaceWith("trySend(element).isSuccess"), DeprecationLevel.ERROR)
    override fun offer(element: E): Boolean {
        return delegate.offer(element)
    }

    val peekValue: E?
        get() {
            return delegate.valueOrNull
        }

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        delegate.invokeOnClose(handler)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        return delegate.trySend(element)
    }

    override fun close(cause: Throwable?): Boolean {
        return delegate.close(cause)
    }
}
