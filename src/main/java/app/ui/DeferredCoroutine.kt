/*
 * A coroutine whose result can be awaited, read or checked for failure, with every member
 * delegating to the JobSupport internals of this same job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.JobSupport
import kotlin.coroutines.CoroutineContext

internal open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, true, active = active), ScopedDeferred<T> {
    /**
     * Suspends until the job completes, then returns its result or rethrows its failure; the cast
     * to T is unchecked.
     */
    override suspend fun await(): T = (this as JobSupport).awaitInternal() as T

    /**
     * Null while the job is running or after it completed normally.
     */
    override val error: Throwable? get() = (this as JobSupport).getCompletionExceptionOrNull()

    override val value: T
        get() = (this as JobSupport).getCompletedInternal() as T

    /**
     * Exposes the job's await select clause under the TypedMarker type by an unchecked cast.
     */
    override val flow: TypedMarker<T>
        get() = (this as JobSupport).onAwaitInternal as TypedMarker<T>
}
