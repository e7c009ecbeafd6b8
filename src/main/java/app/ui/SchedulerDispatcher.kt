/*
 * Coroutine dispatcher backed by one ThreadPoolScheduler, built from the constructor's pool sizes,
 * keep-alive and name. Each dispatch path tries the scheduler first. If the scheduler throws
 * RejectedExecutionException, the work goes to BackgroundEventLoop instead. The class can also
 * hand out LimitedDispatcher views of itself, and close shuts the scheduler down.
 */
package app.ui

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext

public open class SchedulerDispatcher(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String = "".decode
) : ExecutorResource() {

    /**
     * Built during construction from the primary-constructor values and never reassigned; close
     * shuts it down.
     */
    private var scheduler = createScheduler()

    // @Deprecated constructor for binary compatibility
    @Deprecated(
        message =  "Binary compatibility for Ktor 1.0-beta",
        level = DeprecationLevel.HIDDEN
    )
    public constructor(
        corePoolSize: Int = AppConstants5.workerCount,
        maxPoolSize: Int = AppConstants5.chunkLimit
    ) : this(corePoolSize, maxPoolSize, AppConstants5.timeoutNanos)

    /**
     * Uses the shared default keep-alive from AppConstants5 and lets callers name the scheduler.
     */
    public constructor(
        corePoolSize: Int = AppConstants5.workerCount,
        maxPoolSize: Int = AppConstants5.chunkLimit,
        schedulerName: String = AppConstants5.labelText
    ) : this(corePoolSize, maxPoolSize, AppConstants5.timeoutNanos, schedulerName)

    private fun createScheduler() =
        ThreadPoolScheduler(
            corePoolSize,
            maxPoolSize,
            idleWorkerKeepAliveNs,
            schedulerName
        )

    public fun dispatchTask(
        runnable: Runnable,
        taskContext: ResettableCounter,
        fair: Boolean
    ) {
        try {
            scheduler.submit(runnable, taskContext, fair)
        } catch (e: RejectedExecutionException) {
        // A rejected submission is wrapped as a scheduler task and queued on BackgroundEventLoop.
        BackgroundEventLoop.enqueue(scheduler.createTask(runnable, taskContext))
    }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatch(block)
        } catch (e: RejectedExecutionException) {
            BackgroundEventLoop.dispatch(context, block)
        }
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatch(block, tailDispatch = true)
        } catch (e: RejectedExecutionException) {
            BackgroundEventLoop.dispatchYield(context, block)
        }
    }

    public fun blockingDispatcher(parallelism: Int = 16): CoroutineDispatcher {
        require(parallelism > 0) { "".decode + parallelism }
        // Passes 1 as the last argument, where limitedDispatcher passes 0, and does not check
        // parallelism against corePoolSize.
        return LimitedDispatcher(this, parallelism, null, 1)
    }

    public fun limitedDispatcher(parallelism: Int): CoroutineDispatcher {
        require(parallelism > 0) { "".decode + parallelism }
        // Parallelism may not exceed corePoolSize: with corePoolSize 4, parallelism 5 throws
        // IllegalArgumentException.
        require(parallelism <= corePoolSize) {
            "".decode + corePoolSize + "".decode + parallelism
        }
        return LimitedDispatcher(this, parallelism, null, 0)
    }

    override fun close() {
        scheduler.close()
    }

    /**
     * Returns the scheduler itself, so work run through this Executor skips this class's rejection
     * fallback.
     */
    override fun executor(): Executor = scheduler

    override fun toString(): String = super.toString() + "".decode + scheduler + ""
}
