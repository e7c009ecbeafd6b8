package app.ui

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Context key that resolves an [ExecutorResource] through the [CoroutineDispatcher] key.
 */
@OptIn(ExperimentalStdlibApi::class)
class ContextKey5 private constructor() : AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorResource>(
    kotlinx.coroutines.CoroutineDispatcher.Key,
    ExecutorResourceCaster
) {
    constructor(marker: DefaultConstructorMarker?) : this()
}
