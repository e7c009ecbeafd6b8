/*
 * Wraps each collector in a SafeFlowCollector with a fresh empty reference before collecting the
 * source.
 */
package app.ui

import kotlin.jvm.internal.Ref
internal class CollectingFlow<T>(
  private val source: ValueFlow<T>
) : ValueSink<T> {

  override suspend fun collect(collector: ValueCollector<T>) {
    this.source.collect(SafeFlowCollector(collector, Ref.ObjectRef()))
  }
}
