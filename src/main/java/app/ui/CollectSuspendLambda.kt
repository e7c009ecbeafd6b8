/*
 * Suspends while the flow is handed to CollectionCollector.collectAll.
 */
package app.ui

internal suspend fun collectValueFlow(flow: ValueFlow<Any?>) {
    CollectionCollector.collectAll(flow)
}
