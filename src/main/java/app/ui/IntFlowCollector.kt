/*
 * Collects an Int flow through a OnceCollector that shares a fresh false flag on each invocation.
 */
package app.ui

import kotlin.jvm.internal.Ref

internal class IntFlowCollector(
    private val flow: ReadableValue<Int>
) {
    suspend operator fun invoke(collector: ValueCollector<FlowEvent>) {
        val initialized = Ref.BooleanRef()
        flow.collect(OnceCollector(initialized, collector))
    }
}
