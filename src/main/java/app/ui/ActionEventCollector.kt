package app.ui

internal suspend fun <T> ActionEventCollector(
    upstream: ValueFlow<T>,
    shared: ValueChannel<T>,
    command: FlowEvent,
    initialValue: Any?,
) {
    when (command) {
        FlowEvent.COLLECT -> upstream.collect(shared)
        FlowEvent.EMIT -> {
            if (initialValue === EventTokens.NONE) {
                shared.reset()
            } else {
                shared.tryEmit(initialValue as T)
            }
        }
        else -> {}
    }
}
