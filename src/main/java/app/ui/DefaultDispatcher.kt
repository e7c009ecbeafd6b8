package app.ui

/**
 * The default coroutine scheduler ([ServiceHolder.defaultDispatcher]): a [SchedulerDispatcher] with the
 * pool sizes, keep-alive and name of [AppConstants5]; [PoolDispatcher] hands its blocking tasks to it.
 */
internal object DefaultDispatcher : SchedulerDispatcher(
    AppConstants5.workerCount,
    AppConstants5.chunkLimit,
    AppConstants5.timeoutNanos,
    AppConstants5.labelText
) {
    fun shutdownPool() = close()
}
