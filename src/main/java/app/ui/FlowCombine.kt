/*
 * Combining helpers for ValueFlow. zip pairs two flows through CombinedFlow4, and combineAll
 * erases the element types so combineFlows can run inside FlowBuilders2.runInScope and emit to the
 * collector.
 */
package app.ui

fun <T1, T2, R> zip(flow: ValueFlow<T1>, other: ValueFlow<T2>, transform: suspend (T1, T2) -> R): ValueFlow<R> =
    CombinedFlow4(flow, other, transform)

suspend fun <T, R> combineAll(
    collector: FlowCollector<R>,
    flows: Array<out ValueFlow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
  ) {
  FlowBuilders2.runInScope {
    combineFlows(
      flows as Array<ValueFlow<Any?>>, arrayFactory as () -> Array<Any?>?,
      transform as suspend FlowCollector<Any>.(Array<Any?>) -> Unit, collector as FlowCollector<Any>
    )
  }
}

@JvmName("combineAllFrom")
suspend fun <T, R> FlowCollector<R>.combineAll(
    flows: Array<out ValueFlow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
) = combineAll(this, flows, arrayFactory, transform)

/**
 * Returns a factory that always yields null, for callers with no array of their own to supply.
 */
fun <T> nullArrayFactory(): () -> Array<T?>? = { null }
