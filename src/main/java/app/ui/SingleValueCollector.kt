@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector storing a value emitted by the flow into a [Ref].
 *
 * @suppress
 */
class SingleValueCollector(
    private val result: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (result.element !== ConfigKeys.PRIMARY_KEY) {
            // A second value means there is no single one: reset and stop collecting
            result.element = ConfigKeys.PRIMARY_KEY
            throw AbortFlowException(this)
        }
        result.element = value
    }
}
