/*
 * Collector that stores the emitted value in the shared Ref and then throws AbortFlowException, so
 * collection stops after the first value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

public class FirstValueCollector(private val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
