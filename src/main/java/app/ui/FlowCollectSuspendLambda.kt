package app.ui

internal suspend fun FlowCollectSuspendLambda(
    outer: ScopedProducer,
    scope: FlowScope
) {
    outer.produce(scope)
}
