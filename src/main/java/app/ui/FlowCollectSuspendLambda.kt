package app.ui

internal suspend fun FlowCollectSuspendLambda(
    outer: ScopedProducer,
    scope: FlowScope<Any?>
) {
    outer.produce(scope)
}
