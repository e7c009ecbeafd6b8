@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

// Yields the direct child handle, or every child handle found in the state's node list.
internal fun SequenceBuilderLambda(source: ChildJob) = sequence<TaskHandle> {
    val state = source.state
    if (state is ErrorObserverDelegate) {
        yield(state.parent)
        return@sequence
    }
    if (state !is ActiveScope) return@sequence
    val list = state.getDataSource() ?: return@sequence
    val head = list as ScopeNode
    var node = head.getRawNext() as LockFreeNode2
    while (node != head) {
        if (node is ErrorObserverDelegate) {
            yield(node.parent)
        }
        node = node.nextNode
    }
}
