package app.ui

/** Hands the thread given at construction to the base class. */
class ThreadProvider(
    private val thread: Thread,
) : ThreadOwner() {
    override fun ownerThread(): Thread = thread
}
