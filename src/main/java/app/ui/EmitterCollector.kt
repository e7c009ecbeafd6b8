/*
 * Sends each emitted value to the sink, substituting ConfigKeys.PRIMARY_KEY for null.
 */
package app.ui

internal class EmitterCollector<T>(private val sink: ReadableList<Any?>) : ValueCollector<T?> {
  override suspend fun emit (value: T?) {
    sink.send(value ?: ConfigKeys.PRIMARY_KEY)
  }
}
