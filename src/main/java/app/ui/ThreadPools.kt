/*
 * Builds a scheduled thread pool of daemon threads and wraps it as an ExecutorResource through
 * ExecutorAdapters.
 */
package app.ui

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

internal object ThreadPools {
    fun newExecutor(threadCount: Int, prefix: String): ExecutorResource {
        if (threadCount >= 1) {
            val counter = AtomicInteger()
            val delegate = Executors.newScheduledThreadPool(threadCount) { runnable ->
                newThread(threadCount, prefix, counter, runnable)
            }
            return with(ExecutorAdapters) { delegate.asServiceDispatcher() }
        }
        // A thread count below 1 throws IllegalArgumentException carrying that count.
        throw IllegalArgumentException("" + threadCount.toString() + "")
    }

    private fun newThread(threadCount: Int, prefix: String, counter: AtomicInteger, runnable: Runnable): Thread {
        // A single-thread pool uses the prefix unchanged; otherwise names are numbered from 1,
        // e.g. prefix1, prefix2.
        val name = if (threadCount == 1) {
            prefix
        } else {
            prefix + "" + counter.incrementAndGet()
        }
        // Daemon threads do not keep the JVM alive.
        return Thread(runnable, name).apply { isDaemon = true }
    }
}
