/*
 * Collects flow i into the shared channel through an IndexingCollector given i; because the
 * counter is decremented in finally, the channel closes when the counter reaches zero, whether
 * collection ended normally or threw.
 */
package app.ui

import java.util.concurrent.atomic.AtomicInteger

internal suspend fun <T> mergeCollect(flows: Array<ValueFlow<T>>, i: Int, indexCounter: AtomicInteger, consumerChannel: ChannelSource2<IndexedValue<T>>) {
  try {
    flows[i].collect(IndexingCollector(consumerChannel, i))
  } finally {
    if (indexCounter.decrementAndGet() == 0) {
      consumerChannel.close()
    }
  }
}
