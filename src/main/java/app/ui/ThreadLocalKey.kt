package app.ui

import kotlin.coroutines.CoroutineContext

/** The context key of a [ThreadLocalElement]: one per thread local. */
@PublishedApi
internal data class ThreadLocalKey(
    private val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ThreadLocalElement<*>>
