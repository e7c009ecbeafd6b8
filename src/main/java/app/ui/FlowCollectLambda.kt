@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.DONE
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ChannelResult.Failed as FailedResult

private typealias ReceiveResult = ChannelResult<Any?>

/**
 * Handler for each receive result: keeps the latest value; once the result is a failure,
 * rethrows its cause or emits the kept value downstream and marks it done.
 */
internal fun latestValueReceiver(
    lastValue: Ref.ObjectRef<Any?>,
    downstream: ValueCollector<Any?>,
): suspend (ReceiveResult) -> Unit = { result ->
    val value = result.holder
    val failed = value is FailedResult
    if (!failed) {
        lastValue.element = value
    }
    if (failed) {
        result.exceptionOrNull()?.let { throw it }
        if (lastValue.element != null) {
            val element = lastValue.element
            downstream.emit(if (element === NULL) null else element)
        }
        lastValue.element = DONE
    }
}
