package app.ui

internal suspend fun <T> SendingScope.collectFlowCoroutine(
    flow: Flow2<T>,
    action: suspend (value: T) -> Any?
) {
    var exception: Throwable? = null
    try {
        flow.iterator().run {
            while (hasNext()) {
                val retriedValue = next()
                val result = action(retriedValue)
                send(result)
            }
        }
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        ContinuationUtil.cancelConsumed(flow, exception)
    }
}
