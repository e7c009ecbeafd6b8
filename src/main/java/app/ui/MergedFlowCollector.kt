/*
 * Passes the collector and flows to combineAll and emits the transform of each yielded array's
 * first two entries.
 */
package app.ui

class MergedFlowCollector(
    private val flows: Array<out ValueFlow<Any>>,
    private val transform: Function3<*, *, *, *>
) {
    suspend fun ValueCollector<Any?>.collectMerged() {
        combineAll(this, flows, nullArrayFactory()) { emit((transform as suspend (Any?, Any?) -> Any?)(it[0], it[1])) }
    }
}
