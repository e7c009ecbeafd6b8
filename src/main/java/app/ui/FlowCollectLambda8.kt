package app.ui

private class FlowCollectLambda8(private val owner: Flow2, private val action: suspend (Any?) -> Boolean) {
    suspend fun run(scope: ReadableList) {
        val iterator = owner.iterator()
        while (true) {
                if (!iterator.hasNext()) return
                val value : Any? = iterator.next()

            val boolean = action(value)
            if (!boolean) break;

            scope.checkActive(value)
        }

    }
}
