@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.CompletedExceptionally

internal object ChildJobReference: Function3<ChildJob, Any?, Any?, Any?> {
  // the job's await result: its failure is thrown, any other state is the value
  override fun invoke(p1: ChildJob, p2: Any?, p3: Any?): Any?
      = if (p3 is CompletedExceptionally) throw p3.cause else p3
}
