package app.ui

// Sends each element of the source, transformed together with its index, to the receiver
internal suspend fun ReadableList<Any?>.collectIndexed(
    source: Flow2<*>,
    action: suspend (Int, Any?) -> Any?
) {
    val iterator = source.iterator()
    var currentIndex = 0
    while (iterator.hasNext()) {
        val element = iterator.next()
        send(action(currentIndex++, element))
    }
}
