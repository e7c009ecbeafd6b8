package app.ui

object NoOpHelper2 {
    @JvmStatic
    fun doNothing() {
        // No operation.
    }
}
