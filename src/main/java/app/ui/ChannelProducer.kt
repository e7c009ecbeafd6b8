@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.ChannelCoroutine as ProducerBase
import kotlin.coroutines.CoroutineContext

internal class ChannelProducer<E>(
 context: CoroutineContext,
 channel: Channel<E>
) : ProducerBase<E>(context, channel, true, true), ReadableList<E> {

 override val isActive: Boolean
  get() = super.isActive

 override fun asList(): ElementPipe<E> = this

 /**
  * Closes the channel with [cause]. If closing fails and the cause was not
  * handled, reports [cause] to the coroutine exception handler.
  */
 override fun onCancelled(cause: Throwable, handled: Boolean) {
  if (_channel.close(cause)) return
  if (handled) return
  handleCoroutineException(context, cause)
 }

 override fun onCompleted(value: Unit) {
  _channel.close()
 }
}
