package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * Key for [ThreadNameContextElement] instance in the coroutine context.
 */
class ContextKeyHolder private constructor() : CoroutineContext.Key<ThreadNameContextElement>
