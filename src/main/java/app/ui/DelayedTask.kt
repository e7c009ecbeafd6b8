package app.ui

/**
 * Base [Runnable] holding a time value and the [ResettableCounter] it belongs to.
 */
abstract class DelayedTask(var delayMillis: Long = 0, var scheduler: ResettableCounter = AppConstants5.firstSink) :
    Runnable {
    val priority: Int
        get() = scheduler.size()
}
