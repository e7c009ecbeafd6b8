package app.ui

/** Suspending check that reports whether its argument is non-null. */
internal val nullCheckCoroutine: suspend (Any?) -> Boolean = { value -> value != null }
