/*
 * Suspends while the given ChannelFlow produces into the supplied ReadableList, and returns when
 * produce returns.
 */
package app.ui

internal suspend fun FlowCollectSuspendLambda(
    outer: ChannelFlow<Any?>,
    scope: ReadableList<Any?>
) {
    outer.produce(scope)
}
