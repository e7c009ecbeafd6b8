package app.ui

/** The event loop of the current thread; the first use on a thread makes a [ThreadProvider] over it. */
internal object ThreadLocalStore {
    private val current = ThreadLocal<EventLoop?>()

    fun getCurrentOrCreate(): EventLoop =
        current.get() ?: ThreadProvider(Thread.currentThread()).also { current.set(it) }

    fun getCurrentOrNull(): EventLoop? = current.get()

    fun setCurrent(eventLoop: EventLoop) {
        current.set(eventLoop)
    }

    fun reset() {
        current.set(null)
    }
}
