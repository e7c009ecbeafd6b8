/*
 * Suspend function that sends one element to a MessageChannel and returns success, or closed with
 * the exception that was thrown.
 */
package app.ui

internal class ResultSendLambda(private val channel: MessageChannel<Any?>, private val element: Any?): suspend (TaskScope) -> SendResult<Unit> {
  override suspend fun invoke(scope: TaskScope): SendResult<Unit> {
      val result = runCatching {
          channel.send(element)
      }
      return if (result.isSuccess) SendResult.success(Unit) else SendResult.closed(result.exceptionOrNull())
    }
}
