package app.ui

import kotlin.DeprecationLevel
import kotlinx.coroutines.launch

/**
 * Collects given flow into a [action] lambda expression that is called for each value emitted
 * by the flow.
 */
@Deprecated(message = "Backwards compatibility with JS and K/N", level = DeprecationLevel.HIDDEN)
public suspend fun <T> ValueFlow<T>.collectWith(action: suspend (value: T) -> Unit) {
  collect(ValueCollector { action(it) })
}

/**
 * Launches the collection of this flow in the given [scope].
 */
public fun <T> ValueFlow<T>.launchCollect(scope: TaskScope): Job = scope.launch {
  drain()
}

/**
 * Collects given flow into a [action] lambda expression that is called for each value emitted
 * by the flow. The values are collected with index.
 */
public suspend fun <T> ValueFlow<T>.collectIndexed(action: suspend (index: Int, value: T) -> Unit) {
  var index = 0
  collect(ValueCollector { action(index++, it) })
}

private suspend inline fun <T> ValueFlow<T>.collectIndexedInline(noinline action: suspend (index: Int, value: T) -> Unit) {
  collectIndexed(action)
}

/**
 * Prepares this collector and then collects the given [flow] into it.
 */
public suspend fun <T> ValueCollector<T>.collectInto(flow: ValueFlow<T>) {
  throwIfFailed()
  flow.collect(this)
}

/**
 * Collects flow [this] to provided [action].
 */
public suspend fun <T> ValueFlow<T>.collectBuffered(action: suspend (T) -> Unit): Unit = CollectionCollector.collectLatest(this, action)

/**
 * Collects given flow into a [action] lambda expression that is called for each value emitted
 * by the flow.
 */
@Deprecated(message = "Backwards compatibility with JS and K/N", level = DeprecationLevel.HIDDEN)
private suspend inline fun <T> ValueFlow<T>.collectWithInline(noinline action: suspend (T) -> Unit) {
  collect(ValueCollector { action(it) })
}

/**
 * Terminal flow operator that collects the given flow, ignoring every emitted value.
 */
public suspend fun ValueFlow<*>.drain(): Unit = collect(ValueCollector<Any?> { })
