package app.ui

// Yields the direct child handle, or every child handle found in the state's node list.
internal fun SequenceBuilderLambda(source: TaskSupport) = sequence<TaskHandle> {
    val state = source.currentState()
    if (state is ErrorObserverDelegate) {
        yield(state.parent)
        return@sequence
    }
    if (state !is NodeListHolder) return@sequence
    val list = state.nodeList() ?: return@sequence
    val head = list as LinkedNodeList
    var node = head.nextObject() as LinkedNode
    while (node != head) {
        if (node is ErrorObserverDelegate) {
            yield(node.parent)
        }
        node = node.nextNode()
    }
}
