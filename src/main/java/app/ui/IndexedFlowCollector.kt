package app.ui

import kotlin.collections.IndexedValue

/**
 * Sends every element of [source] together with its running index.
 */
internal suspend fun FlowScope<Any?>.collectIndexed(source: Flow2<Any?>) {
    var index = 0
    val iterator = source.iterator()
    while (iterator.hasNext()) {
        send(IndexedValue(index++, iterator.next()))
    }
}
