package app.ui

internal class EmitWrapper<T>(internal val downstream: ReadableList<Any?>) : ValueCollector {
 override suspend fun emit(value: Any?) {
  val resolvedValue = value ?: ConfigKeys.PRIMARY_KEY
  downstream.send(resolvedValue)
 }
}
