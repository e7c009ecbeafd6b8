package app.ui

/** Hands the thread given at construction to the base class. */
class ThreadProvider(
    private val thread: Thread,
) : EventLoopBase() {
    override fun getThread(): Thread = thread
}
