@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.CoroutineContext

internal open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, true, active = active), ScopedDeferred<T> {
    override suspend fun await(): T = awaitInternal() as T

    override val error: Throwable? get() = getCompletionExceptionOrNull()

    override val value: T
        get() = getCompletedInternal() as T

    override val flow: TypedMarker<T>
        get() = onAwaitInternal as TypedMarker<T>
}
