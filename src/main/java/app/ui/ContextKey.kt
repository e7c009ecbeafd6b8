package app.ui

import kotlin.coroutines.CoroutineContext

/** Key identifying [Job] elements within a [CoroutineContext]. */
internal object ContextKey : CoroutineContext.Key<Job> {
    // Member that the string loops call as their seed; it decodes nothing (see README, obf-runtime).
    fun key(): Int = 0
}
