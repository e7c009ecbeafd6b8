package app.ui

import kotlin.coroutines.CoroutineContext

internal open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, true, active = active), ScopedDeferred<T> {
    override suspend fun await(): T = awaitInternal() as T

    override val value: T
        get() = getCompleted() as T

    override val flow: TypedMarker<T>
        get() = internalMarker() as TypedMarker<T>
}
