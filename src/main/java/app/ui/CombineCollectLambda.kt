/*
 * A suspending callable that hands the given flow collector to the owner's flowCollect.
 */
package app.ui

class CombineCollectLambda(
    private val owner: ChannelFlowOperator<*, Any?>
) {
    suspend operator fun invoke(value: FlowCollector<Any?>) {
        owner.flowCollect(value)
    }
}
