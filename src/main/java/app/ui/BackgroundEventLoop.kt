/*
 * Drives an event loop on one lazily started daemon thread. run parks until nextTime reports due
 * work, and exits after keepAliveNanos of idleness or on a stop request. It then clears the thread
 * and starts another if tasks remain. awaitIdle and joinWithTimeout coordinate with run through
 * state under the object's monitor.
 */
package app.ui

import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

internal object BackgroundEventLoop : EventLoopBase(), Runnable {

    /**
     * Null whenever no worker runs; volatile so getThread and hasThread can read it without the
     * lock.
     */
    @Volatile
    private var thread: Thread? = null

    private const val STATE_NONE = 0
    private const val STATE_ACTIVE = 1
    private const val STATE_PARKED = 2
    private const val STATE_SHUTDOWN_REQUESTED = 3
    private const val STATE_SHUTDOWN = 4
    private const val KEEP_ALIVE_MILLIS_DEFAULT = 1000L

    /**
     * Moves to ACTIVE in tryStart, PARKED in joinWithTimeout, SHUTDOWN_REQUESTED in
     * shutdownThread, SHUTDOWN in shutdown, and back to NONE in awaitIdle and joinWithTimeout.
     */
    @Volatile
    private var state: Int = STATE_NONE

    @JvmField
    val THREAD_NAME: String

    init {
        // The name is decoded from its scrambled form at class load
        val salt = (CipherSalt.value() xor 0xffffa8ce.toInt()).toShort()
        val step = (CipherSalt.value() xor 0xffffdf0f.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted back by a cycling KEY_TABLE entry xored with index times
            // step plus salt.
            codes[index] = codec.fromIndex(
                codec.toIndex(codePoint) -
                    (CipherTable.KEY_TABLE[index % CipherTable.KEY_TABLE.size].toInt() xor (index * step + salt))
            )
            index++
        }
        THREAD_NAME = String(codes, 0, index)
        incrementUseCount()
    }

    private val keepAliveNanos: Long

    init {
        val propertyName = StringUnmasker.unmask(
            "",
            (CipherSalt.value() xor 0xffffd54d.toInt()).toShort(),
            (CipherSalt.value() xor 0xffff9510.toInt()).toShort()
        )
        // A SecurityException falls back to the default, so 1000 ms becomes 1,000,000,000 ns of
        // keep-alive.
        val keepAliveMillis = try {
            java.lang.Long.getLong(propertyName, KEEP_ALIVE_MILLIS_DEFAULT)
        } catch (e: SecurityException) {
            KEEP_ALIVE_MILLIS_DEFAULT
        }
        keepAliveNanos = TimeUnit.MILLISECONDS.toNanos(keepAliveMillis)
    }

    /**
     * Synchronized so concurrent callers create at most one worker; as a daemon thread it does not
     * keep the JVM alive.
     */
    @Synchronized
    private fun ensureThread(): Thread =
        thread ?: Thread(
            this,
            TextDecoder.decodeDual(
                "",
                (CipherSeed.value() xor 0xffffb07a.toInt()).toShort(),
                (CipherSeed.value() xor 0xffffcec5.toInt()).toShort()
            )
        ).also {
            thread = it
            it.isDaemon = true
            it.start()
        }

    private fun rejectExecution() {
        throw RejectedExecutionException(
            StringUnscrambler.unscramble(
                "",
                (CipherSeed.value() xor 0xffffdcb1.toInt()).toShort(),
                (CipherSeed.value() xor 0xffffa812.toInt()).toShort()
            )
        )
    }

    override fun reschedule(timeMillis: Long, task: ScheduledTask) {
        rejectExecution()
    }

    override fun enqueue(task: Runnable) {
        if (isShutdown) rejectExecution()
        super.enqueue(task)
    }

    override fun getThread(): Thread = thread ?: ensureThread()

    override fun shutdown() {
        state = STATE_SHUTDOWN
        super.shutdown()
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        scheduleTimeout(timeMillis, block)

    /**
     * Starts a fresh worker and blocks until run's tryStart or shutdownThread moves the state off
     * NONE; with assertions enabled it requires that no thread is live beforehand.
     */
    @Synchronized
    fun awaitIdle() {
        if (DebugFlags.assertionsEnabled() && thread != null) throw AssertionError()
        if (DebugFlags.assertionsEnabled() && state != STATE_NONE && state != STATE_SHUTDOWN_REQUESTED) throw AssertionError()

        state = STATE_NONE
        ensureThread()

        while (state == STATE_NONE) {
            (this as Object).wait()
        }
    }

    /**
     * Requests a stop by setting PARKED, wakes the worker, and waits until it reports
     * SHUTDOWN_REQUESTED, the thread field clears, or the deadline passes; for 500 ms the deadline
     * is now plus 500.
     */
    @Synchronized
    fun joinWithTimeout(timeoutMillis: Long) {
        val deadline = System.currentTimeMillis() + timeoutMillis

        if (state != STATE_PARKED && state != STATE_SHUTDOWN_REQUESTED) {
            state = STATE_PARKED
        }

        while (state != STATE_SHUTDOWN_REQUESTED && thread !== null) {
            thread?.let { current ->
                DispatchHooks.getHooks()?.bindThread(current) ?: LockSupport.unpark(current)
            }

            val remaining = deadline - System.currentTimeMillis()
            if (remaining <= 0) break

            (this as Object).wait(timeoutMillis)
        }

        state = STATE_NONE
    }

    val hasThread: Boolean get() = thread != null

    @Synchronized
    private fun tryStart(): Boolean {
        // A stop requested before the worker began makes run return at once; otherwise the true
        // path wakes awaitIdle.
        if (state == STATE_PARKED || state == STATE_SHUTDOWN_REQUESTED) return false

        state = STATE_ACTIVE

        (this as Object).notifyAll()
        return true
    }

    private val isShutdown: Boolean get() = state == STATE_SHUTDOWN

    override fun run() {
        ThreadLocalStore.setCurrent(this)
        DispatchHooks.getHooks()?.flushPending()

        try {
            if (!tryStart()) return

            // Long.MAX_VALUE means no idle deadline is set yet.
            var idleStartNanos = Long.MAX_VALUE
            while (true) {
                Thread.interrupted()

                val delayNanos = nextTime()
                // With no due work the loop waits only until keepAliveNanos past the first idle
                // moment: idle from time t with a 1 s keep-alive, it exits at t plus 1 s.
                val waitNanos = if (delayNanos == Long.MAX_VALUE) {
                    val now = DispatchHooks.getHooks()?.readClock() ?: System.nanoTime()
                    if (idleStartNanos == Long.MAX_VALUE) {
                        idleStartNanos = now + keepAliveNanos
                    }
                    val remaining = idleStartNanos - now
                    if (remaining <= 0) break
                    delayNanos.coerceAtMost(remaining)
                } else {
                    idleStartNanos = Long.MAX_VALUE
                    delayNanos
                }

                if (waitNanos > 0) {
                    if (state == STATE_PARKED || state == STATE_SHUTDOWN_REQUESTED) break
                    DispatchHooks.getHooks()?.storeWithTimestamp(this, waitNanos)
                        ?: LockSupport.parkNanos(this, waitNanos)
                }
            }
        } finally {
            // Clearing thread first lets getThread start a replacement, which happens when tasks
            // arrived after the loop stopped.
            thread = null
            shutdownThread()

            val hooks = DispatchHooks.getHooks()
            hooks?.cancelTimer()

            if (!isQueueEmpty()) getThread()
        }
    }

    @Synchronized
    private fun shutdownThread() {
        // A worker that ended by keep-alive finds ACTIVE and skips this; only a requested stop
        // records SHUTDOWN_REQUESTED, resets and wakes waiters.
        if (state != STATE_PARKED && state != STATE_SHUTDOWN_REQUESTED) return

        state = STATE_SHUTDOWN_REQUESTED
        resetAll()
        (this as Object).notifyAll()
    }
}
