package app.ui

class TransformingFlow2(
  private val upstream: ValueFlow<Any?>,
  private val transform: suspend (Any?) -> Any?
): ValueFlow<Any?> {
  suspend fun collectTransformed(collector: FlowCollector<Any?>) {
    val transformingCollector = TransformingCollector(collector, transform)
    upstream.collect(transformingCollector)
  }

  override suspend fun collect(collector: FlowCollector<Any?>) {
    val transformingCollector = TransformingCollector(collector, transform)
    return upstream.collect(transformingCollector)
  }
}
