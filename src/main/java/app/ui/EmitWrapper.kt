/*
 * Forwards each emitted value into a send channel, replacing null with ConfigKeys.PRIMARY_KEY.
 */
package app.ui

internal class EmitWrapper<T>(internal val downstream: kotlinx.coroutines.channels.SendChannel<Any?>) : ValueCollector<Any?> {
 override suspend fun emit(value: Any?) {
  val resolvedValue = value ?: ConfigKeys.PRIMARY_KEY
  downstream.send(resolvedValue)
 }
}
