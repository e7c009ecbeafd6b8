package app.ui

import java.io.Closeable
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The worker pool behind [SchedulerDispatcher]: up to [corePoolSize] threads stay, more start on
 * demand up to [maxPoolSize] and stop after [idleWorkerKeepAliveNs] idle. Each task tells its task
 * context when it has run ([ResettableCounter.reset]), as [LimitedDispatcher] counts on.
 * Past [maxPoolSize] busy threads a task is refused with `RejectedExecutionException`.
 */
internal class ThreadPoolScheduler(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : Executor, Closeable {

    private val workerCount = AtomicInteger()

    private val pool = ThreadPoolExecutor(
        corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, SynchronousQueue()
    ) { runnable ->
        Thread(runnable, schedulerName + "-worker-" + workerCount.incrementAndGet()).apply { isDaemon = true }
    }

    fun createTask(block: Runnable, taskContext: ResettableCounter): DelayedTask =
        object : DelayedTask(System.nanoTime(), taskContext) {
            override fun run() {
                try {
                    block.run()
                } finally {
                    taskContext.reset()
                }
            }
        }

    fun submit(block: Runnable, taskContext: ResettableCounter, fair: Boolean) {
        pool.execute(createTask(block, taskContext))
    }

    fun dispatch(block: Runnable, tailDispatch: Boolean = false) {
        submit(block, AppConstants5.firstSink, tailDispatch)
    }

    override fun execute(command: Runnable) = dispatch(command)

    override fun close() {
        pool.shutdown()
    }

    override fun toString(): String = "$schedulerName[$pool]"
}
