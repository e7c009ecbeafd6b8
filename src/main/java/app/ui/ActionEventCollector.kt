/*
 * Acts on a flow command against a shared channel: START pipes every upstream value into it;
 * STOP_AND_RESET_REPLAY_CACHE resets or re-seeds it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.NO_VALUE
internal suspend fun <T> ActionEventCollector(
    upstream: ValueFlow<T>,
    shared: ValueChannel<T>,
    command: FlowEvent,
    initialValue: Any?,
) {
    when (command) {
        FlowEvent.START -> upstream.collect(shared)
        FlowEvent.STOP_AND_RESET_REPLAY_CACHE -> {
            // The NO_VALUE marker means there is no initial value, so the channel is reset instead
            // of seeded.
            if (initialValue === NO_VALUE) {
                shared.reset()
            } else {
                shared.tryEmit(initialValue as T)
            }
        }
        else -> {}
    }
}
