package app.ui

import kotlin.coroutines.CoroutineContext

/** Callback bound to a coroutine context. */
public interface ContinuationCallback<in T> {
    /** Context of the bound coroutine. */
    val context: CoroutineContext

    public fun compareAndSetState(expect: Any?, update: Any?): Boolean

    public fun resumeWith(value: Any?)

    public fun setCancellationHandler(handle: Disposable2)
}
