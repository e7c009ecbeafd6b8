/*
 * Singleton key for storing and looking up a CoroutineErrorHandler in a coroutine context.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

object ContextKey2 : CoroutineContext.Key<CoroutineErrorHandler>
