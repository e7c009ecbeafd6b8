/*
 * Exposes shared FlowProvider instances for eager and lazy sharing, plus WhileSubscribed providers
 * built from a stop timeout and a replay expiration.
 */
package app.ui

object FlowStrategies {

    val eagerSharing: FlowProvider = ValueSourceProvider()

    val lazySharing: FlowProvider = SharedFlowFactory()

    fun createStrategy(
        stopTimeout: Long = 0,
        replayExpiration: Long = Long.MAX_VALUE
    ): FlowProvider = WhileSubscribed(stopTimeout, replayExpiration)
}
