/*
 * Sends one failure to every listener in order. A listener that throws does not stop the others,
 * and the first such error is rethrown at the end with any later ones attached as suppressed.
 */
package app.ui

private class ErrorFanOut(
    private val listeners: Array<Flow2<*>>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        var suppressed: Throwable? = null
        for (listener in listeners) {
            try {
                ContinuationUtil.notifyFailure(listener, throwable)
            } catch (t: Throwable) {
                if (suppressed == null) suppressed = t else suppressed.addSuppressed(t)
            }
        }
        suppressed?.let { throw it }
    }
}
