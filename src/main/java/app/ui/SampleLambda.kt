package app.ui

import kotlinx.coroutines.delay

/**
 * Turns a subscriber count into start and stop commands. Any subscriber at all emits START
 * immediately. With none, it waits stopTimeout, then emits STOP and waits replayExpiration if that
 * is positive, and finally emits STOP_AND_RESET_REPLAY_CACHE.
 */
internal suspend fun SampleLambda(
    operator: WhileSubscribed,
    collector: ValueCollector<FlowEvent>,
    subscriptionCount: Int
) {
    if (subscriptionCount > 0) {
        collector.emit(FlowEvent.START)
        return
    }
    delay(operator.stopTimeout)
    // With a replayExpiration of zero, STOP is skipped and the replay cache is reset right after
    // stopTimeout. Because delay is cancellable, cancelling during a wait emits nothing further.
    if (operator.replayExpiration > 0) {
        collector.emit(FlowEvent.STOP)
        delay(operator.replayExpiration)
    }
    collector.emit(FlowEvent.STOP_AND_RESET_REPLAY_CACHE)
}
