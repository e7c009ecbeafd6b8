package app.ui

fun <T1, T2, R> zip(flow: ValueFlow<T1>, other: ValueFlow<T2>, transform: suspend (T1, T2) -> R): ValueFlow<R> =
    CombinedFlow4(other, flow,transform)

suspend fun <T, R> combineAll(
    collector: ValueCollector<R>,
    flows: Array<out ValueFlow<T>>,
    transform: () -> Array<T>,
    combiner: suspend ValueCollector<R>.(Array<T>) -> Unit
  ) {
  FlowBuilders2.coroutineScope(CombineFlowsCoroutine(flows, transform, combiner, collector, null))
}
