package app.ui

import kotlin.coroutines.CoroutineContext

internal class ChannelProducer<E>(
 context: CoroutineContext,
 channel: MessageChannel<E>
) : ProducerBase<E>(context, channel, true, true), ReadableList<E> {

 override val isActive: Boolean
  get() = super.isActive

 /**
  * Closes the channel with [cause]. If closing fails and the cause was not
  * handled, reports [cause] to the coroutine exception handler.
  */
 override fun onCancelled(cause: Throwable, handled: Boolean) {
  if (getChannel().close(cause)) return
  if (handled) return
  context.handleCoroutineException(cause)
 }

 override fun onCompleted(value: Unit) {
  getChannel().close()
 }
}
