package app.ui

internal suspend fun collectValueFlow(flow: ValueFlow) {
    CollectionCollector.collectAll(flow)
}
