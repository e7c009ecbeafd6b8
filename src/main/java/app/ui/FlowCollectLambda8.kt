/*
 * Sends each value of the owner to the scope in order until action returns false; the value that
 * fails is not sent.
 */
package app.ui

private class FlowCollectLambda8(private val owner: Flow2<Any?>, private val action: suspend (Any?) -> Boolean) {
    suspend fun run(scope: ReadableList<Any?>) {
        val iterator = owner.iterator()
        while (true) {
                if (!iterator.hasNext()) return
                val value : Any? = iterator.next()

            val boolean = action(value)
            if (!boolean) break;

            scope.send(value)
        }

    }
}
