package app.ui

// Re-enters the owner's suspending call and boxes its result.
private suspend fun suspendInvokeContinuation(owner: ChannelSegmentHolder): Any? {
    val result = ChannelSegmentHolder.receiveResult(owner, null, 0, 0L)
    val boxed = ResultValue.box(result)
    return boxed
}
