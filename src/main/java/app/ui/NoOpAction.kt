package app.ui

// An action that does nothing.
internal object NoOpAction : () -> Unit {
    fun noop() {}
    override fun invoke() {
        noop()
    }
}
