/*
 * Flow whose collection runs the given suspend block against each collector.
 */
package app.ui

internal class FlowBlockBuilder<T>(private val block: suspend ValueCollector<T>.() -> Unit) : BaseCollector<T>() {
    override suspend fun doCollect(collector: ValueCollector<T>) = block(collector)
}
