/*
 * Sends at most count items from the flow's iterator, one send per item, and stops early if the
 * iterator runs out first.
 */
package app.ui

internal suspend fun ValueSender.collectLambda2(count: Int, flow: Flow2<Any?>) {
    if (count == 0) return
    // A negative count always fails require with an IllegalArgumentException.
    if (count < 0) {
        val generated = buildString {
            append("")
            append(count)
            append("")
        }
        require(false) { generated }
    }

    var remaining = count
    val iterator = flow.iterator()
    while (iterator.hasNext()) {
        send(iterator.next())
        // With count 3, the loop breaks right after the third send.
        if (--remaining == 0) break
    }
}
