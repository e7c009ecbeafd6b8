package app.ui

/**
 * The clock and thread hooks ([TaskDispatcher]) that the event loops use in place of the system clock
 * and `LockSupport`. The app installs none, so the loops use the system's.
 */
object DispatchHooks {
    @JvmStatic
    fun getHooks(): TaskDispatcher? = null
}
