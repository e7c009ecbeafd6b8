/*
 * Takes one element from the channel, passes it to transform together with the stored value, and
 * emits the result. The internal coroutine types used here require the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

internal class SafeCollectLambda internal constructor(
    private val flow: ReceiveChannel<Any?>,
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val value: Any?
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        val result = flow.receiveCatching().getOrElse {
            // A normal close has no cause, so an AbortFlowException for this collector ends
            // collection instead.
            throw it ?: AbortFlowException(collector)
        }
        // NULL stands for a null element in the channel
        val cleanResult = if (result === NULL) null else result
        // The stored value is always the first argument.
        val transformedResult = transform.invoke(value, cleanResult)
        collector.emit(transformedResult)
    }
}
