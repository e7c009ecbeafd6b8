package app.ui

/** Runs the function (RunnableAdapter.toRunnable). */
internal class FunctionRunnable(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
