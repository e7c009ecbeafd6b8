package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * Key under which a [FlagContextElement] is stored in a [CoroutineContext].
 */
public object ContextKey3 : CoroutineContext.Key<FlagContextElement>
