package app.ui

/** Suspend block that waits for [delayMillis] when run by a collector. */
internal fun delayEmit(delayMillis: Long): suspend ValueCollector<Any?>.() -> Unit = {
    awaitDelay(delayMillis)
}
