/*
 * Flow whose collect never returns normally and which offers list snapshots.
 */
package app.ui

interface ListFlow<out P> : CollectableFlow<P> {
    fun snapshot(): List<P>

    override suspend fun collect(collector: ValueCollector<in P>): Nothing
}
