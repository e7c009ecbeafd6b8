@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

internal object ChildJobReference: Function3<ChildJob, Any?, Any?, Any?> {
  override fun invoke(p1: ChildJob, p2: Any?, p3: Any?): Any?
      = ChildJob.processResult(p1, p2, p3)
}
