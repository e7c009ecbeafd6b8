/*
 * Wraps an upstream flow. Each collection puts the downstream collector inside a
 * TransformCollector with the transform and collects the upstream through it. Nothing runs until
 * something collects.
 */
package app.ui

class TransformingFlow2(
  private val upstream: ValueFlow<Any?>,
  private val transform: suspend (Any?) -> Any?
): ValueFlow<Any?> {
  /**
   * Does the same wrapping as collect but discards the upstream's return.
   */
  suspend fun collectTransformed(collector: ValueCollector<Any?>) {
    val transformingCollector = TransformCollector(collector, transform)
    upstream.collect(transformingCollector)
  }

  override suspend fun collect(collector: ValueCollector<Any?>) {
    val transformingCollector = TransformCollector(collector, transform)
    return upstream.collect(transformingCollector)
  }
}
