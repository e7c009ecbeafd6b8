/*
 * Caps how many tasks run at once on a shared dispatcher, queueing the rest. An atomic counter
 * counts slots in use; reset either hands that slot to the next queued task or frees it.
 */
package app.ui

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

internal class LimitedDispatcher(
    private val dispatcher: SchedulerDispatcher,
    private val parallelism: Int,
    private val name: String?,
    private val maxConcurrency: Int
) : ExecutorResource(), ResettableCounter, Executor {

    // Changed only through inFlightTasksUpdater
    @Volatile
    private var inFlightTasks = 0

    override fun executor(): Executor = this

    private val queue = ConcurrentLinkedQueue<Runnable>()

    private companion object {
        private val inFlightTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(
            LimitedDispatcher::class.java,
            BinaryUtils.decryptString( "", (CipherSeed.next() xor 0x207).toShort(), (CipherSeed.next() xor 0x1194).toShort())
        )
    }

    private fun dispatchInternal(block: Runnable, fair: Boolean) {
        var currentBlock = block
        while (true) {
            // Claim a slot first; with parallelism 2 and two running, this gives 3, so the task is
            // queued.
            val inFlight = inFlightTasksUpdater.incrementAndGet(this)
            if (inFlight <= parallelism) {
                dispatcher.dispatchTask(currentBlock, this, fair)
                return
            }
            queue.add(currentBlock)
            // If the count is still at the limit, a busy slot will drain the queue; otherwise a
            // slot opened meanwhile, so retry with a queued task.
            if (inFlightTasksUpdater.decrementAndGet(this) >= parallelism) return
            currentBlock = queue.poll() ?: return
        }
    }

    /**
     * A queued task reuses the slot unchanged; only with an empty queue is the slot released, then
     * the queue rechecked for a task added in between.
     */
    override fun reset() {
        val currentQueued = queue.poll()
        if (currentQueued != null) {
            dispatcher.dispatchTask(currentQueued, this, fair = true)
            return
        }
        inFlightTasksUpdater.decrementAndGet(this)
        val tryDispatch = queue.poll() ?: return
        dispatchInternal(tryDispatch, true)
    }
    /**
     * Reports maxConcurrency, not parallelism.
     */
    override fun size(): Int = maxConcurrency

    /**
     * This executor cannot be closed; any call throws.
     */
    override fun close() {
        throw IllegalStateException(TextCipher.decodeWithKeys("", (CipherSeed.next() xor 0x3f26).toShort(), (CipherSeed.next() xor 0x7a5d).toShort()).toString())
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatchInternal(block, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        dispatchInternal(block, true)
    }

    override fun execute(command: Runnable) {
        dispatchInternal(command, false)
    }
    override fun toString(): String {
        return name ?: "${super.toString()}${LabelCipher.decodeWithKeys("", (MaskSeed.next() xor 0x6a0d).toShort(), (MaskSeed.next() xor 0x6af0).toShort())}$dispatcher"
    }
}
