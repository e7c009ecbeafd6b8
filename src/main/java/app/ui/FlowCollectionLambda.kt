package app.ui

/**
 * Emits every element of the owner's iterator to the collector.
 */
internal class FlowCollectionLambda(private val owner: Flow2<Any?>) {
    suspend operator fun FlowScope<Any?>.invoke() {
        val iterator = owner.iterator()
        while(iterator.hasNext()) {
            val n: Any? = iterator.next()
            send(n)
        }
    }
}
