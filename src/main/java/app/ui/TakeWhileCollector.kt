/*
 * Wraps a collector so each value goes through transform, which is given upstream and may emit to
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException

public class TakeWhileCollector(private val transform: suspend (ValueCollector<Any?>, Any?) -> Boolean,
    private val upstream: ValueCollector<Any?>
  ) : ValueCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    if(!transform(upstream, value)) {
      // A false result ends collection by throwing AbortFlowException.
      throw AbortFlowException(this)
    }
  }
}
