/*
 * Wraps a throwable mapper and keeps its result only when the result's message equals the
 * original's message or its toString().
 */
package app.ui

private class SafeThrowableMapper(
    val mapper: (Throwable) -> Throwable,
) : (Throwable) -> Throwable? {
    /**
     * Any exception thrown by the mapper becomes null.
     */
    override fun invoke(e: Throwable): Throwable? = runCatching {
        val clone = mapper(e)
        when {
            e.message == clone.message -> clone
            clone.message == e.toString() -> clone
            else -> null
        }
    }.getOrNull()
}
