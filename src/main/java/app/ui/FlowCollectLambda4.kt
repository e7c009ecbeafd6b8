package app.ui

/**
 * Collects all [flows] together into the given collector, passing their values through [transform].
 */
class FlowCollectLambda4(
    private val flows: Array<ValueFlow<*>>,
    private val transform: Function5<Any?, Any?, Any?, Any?, Any?, Any?>
) : suspend (ValueCollector3<Any?>) -> Unit {

    override suspend fun invoke(collector: ValueCollector3<Any?>) {
        combineAll(collector, flows, { arrayOfNulls(flows.size) }) { (transform as suspend (ValueCollector<Any?>, Any?, Any?, Any?) -> Unit)(collector, it[0], it[1], it[2]) }
    }
}
