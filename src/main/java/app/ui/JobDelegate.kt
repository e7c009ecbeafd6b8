@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.JobSupport

/**
 * A Task's outcome as the app's deferred ([ScopedDeferred]), read from the [CompletableDeferred] that
 * [TaskCoroutines] completes from the Task (its job is that deferred's).
 */
internal class JobDelegate<T>(private val deferred: CompletableDeferred<T>) : ScopedDeferred<T>, Job by deferred {
    override suspend fun await(): T = deferred.await()

    override val error: Throwable? get() = deferred.getCompletionExceptionOrNull()

    override val value: T get() = deferred.getCompleted()

    @Suppress("UNCHECKED_CAST")
    override val flow: TypedMarker<T> get() = (deferred as JobSupport).onAwaitInternal as TypedMarker<T>
}
