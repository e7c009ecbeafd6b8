/*
 * Coroutine context key used to look up a NameContextElement in a CoroutineContext.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal object ContextKey4 : CoroutineContext.Key<NameContextElement>
