package app.ui

// Body of the coroutine that hands the value over to the sender.
internal suspend fun FlowEmitSuspendLambda(channel: ValueSender, value: Any?) {
    channel.send(value)
}
