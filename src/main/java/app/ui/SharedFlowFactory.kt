/*
 * Supplies flows of events built from an integer source, and a toString computed at runtime.
 */
package app.ui

internal class SharedFlowFactory : FlowProvider {
    /**
     * Each collection runs a new IntFlowCollector for the source against the collector.
     */
    override fun observe(flow: ReadableValue<Int>): ValueFlow<FlowEvent> = FlowBuilders2.collectorFlow { IntFlowCollector(flow)(it) }

    /**
     * The text comes from StringCipher given a constant and two values derived from OffsetSource.
     */
    override fun toString(): String = StringCipher.decode(
        "",
        (OffsetSource.value() xor 0xffffad43.toInt()).toShort(),
        (OffsetSource.value() xor 0xffffdc1d.toInt()).toShort(),
    )
}
