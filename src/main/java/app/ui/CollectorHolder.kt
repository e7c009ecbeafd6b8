@file:JvmName("CollectorHolder")

package app.ui

import kotlin.coroutines.Continuation

// The emit reference exposed as a plain three-argument function.
val collector: (ValueCollector<Any?>, Any?, Continuation<Unit>) -> Any? =
  FlowEmitRef as ((ValueCollector<Any?>, Any?, Continuation<Unit>) -> Any?)
 get() = field

private fun noop() {
}
