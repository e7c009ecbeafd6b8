package app.ui

import kotlin.coroutines.CoroutineContext

/** Key identifying [Job] elements within a [CoroutineContext]. */
internal object ContextKey : CoroutineContext.Key<Job>
