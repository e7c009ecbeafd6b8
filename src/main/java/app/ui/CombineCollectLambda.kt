package app.ui

class CombineCollectLambda(
    private val owner: FlowSource
) {
    suspend operator fun invoke(value: ValueCollector) {
        owner.collectTo(value)
    }
}
