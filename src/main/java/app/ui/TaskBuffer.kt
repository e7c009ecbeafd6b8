package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.Volatile
import kotlin.jvm.internal.Ref

/**
 * Bounded lock-free buffer of tasks, used for local scheduling and work-stealing.
 */
private const val BUFFER_CAPACITY: Int = 1 shl 7
private const val MASK: Int = BUFFER_CAPACITY - 1

// Fixed-size buffer of tasks backed by an atomic array, using CAS and lazySet.
class TaskBuffer {
    // Number of tasks currently held in the buffer
    private val bufferSize: Int
        get() = producerIndex - consumerIndex

    val totalSize: Int
        get() = if (lastScheduledTask != null) {
            bufferSize + 1
        } else {
            bufferSize
        }

    // Most recently scheduled task, held outside the buffer
    @Volatile
    private var lastScheduledTask: Any? = null

    // Producer index
    @Volatile
    private var producerIndex: Int = 0

    // Consumer index
    @Volatile
    private var consumerIndex: Int = 0

    // Number of blocking tasks in the buffer
    @Volatile
    private var blockingTasksInBuffer: Int = 0

    /** Backing buffer of tasks. Initialized with NULL entries, each representing an empty slot. */
    private val buffer = AtomicReferenceArray<DelayedTask?>(BUFFER_CAPACITY)

    // Adds the task and returns the task that did not fit into the buffer, or null.
    // A non-fair task replaces lastScheduledTask and the previous one goes to the buffer.
    fun add(task: DelayedTask, fair: Boolean = false): DelayedTask? {
        return if (fair) {
            addLast(task)
        } else {
            val oldValue = lastScheduledTaskUpdater.getAndSet(this, task) as DelayedTask? ?: return null
            addLast(oldValue)
        }
    }

    private fun addLast(task: DelayedTask): DelayedTask? {
        if (bufferSize == BUFFER_CAPACITY - 1) return task

        // Task mode 1 marks a blocking task
        if (task.scheduler.size() == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this)
        }

        // The previous consumer may not have taken the element in this slot yet, so wait for it
        val nextIndex = producerIndex and MASK
        while (true) {
            if (buffer[nextIndex] != null) {
                Thread.yield(); continue // Spin until the slot is cleared
            }

            buffer.lazySet(nextIndex, task)
            producerIndexUpdater.incrementAndGet(this)
            return null

        }


    }


    // Takes a task of the given kind, first from lastScheduledTask, then from the end of the buffer
    private fun poll(blocking: Boolean): DelayedTask? {
        while (true) {
            val lastTask = lastScheduledTaskUpdater.get(this) as DelayedTask? ?: break
            if ((lastTask.scheduler.size() == 1) != blocking) break
            if (lastScheduledTaskUpdater.compareAndSet(this, lastTask, null)) return lastTask
        }

        val start = consumerIndexUpdater.get(this)
        var end = producerIndexUpdater.get(this)
        while (start != end) {
            if (blocking && blockingTasksInBufferUpdater.get(this) == 0) return null
            end--
            tryTakeAt(end, blocking)?.let { return it }
        }
        return null
    }

    private fun pollBuffer(): DelayedTask? {
        while (true) {
            val currentIndex = consumerIndexUpdater.get(this)
            if (currentIndex - producerIndexUpdater.get(this) == 0) return null
            val index = currentIndex and MASK
            if (consumerIndexUpdater.compareAndSet(this, currentIndex, currentIndex + 1)) {
                // Polled task can be null if task is being stolen
                val element = buffer.getAndSet(index, null) ?: continue
                decrementBlockingCount(element)
                return element
            }
        }
    }

    // Takes a blocking task from the queue
    // Contract on return value is the same as for [poll]
    public fun stealBlockingTask(): DelayedTask? = poll(blocking = true)

    // Takes a non-blocking task from the queue
    // Contract on return value is the same as for [poll]
    public fun stealTask(): DelayedTask? = poll(blocking = false)

    // Moves all tasks, including lastScheduledTask, to [queue]
    public fun drainTo(queue: LocalQueue) {
        (lastScheduledTaskUpdater.getAndSet(this, null) as DelayedTask?)?.let { queue.addLast(it) }
        while (drainToSingle(queue)) {
        }
    }

    // Moves the oldest buffered task to [queue]; returns false when the buffer is empty
    private fun drainToSingle(queue: LocalQueue): Boolean {
        val task = pollBuffer() ?: return false
        queue.addLast(task)
        return true
    }

    // Takes lastScheduledTask if present, otherwise the oldest task in the buffer
    public fun poll(): DelayedTask? {

        return lastScheduledTaskUpdater.getAndSet(this, null) as DelayedTask? ?: pollBuffer()
    }

    // Tries to take a task for the given stealing mode into [task].
    // Returns -1 when a task was taken, -2 when there is nothing to take,
    // or the time in nanoseconds to wait before lastScheduledTask may be taken.
    fun pollWithDelay(level: Int, task: Ref.ObjectRef<DelayedTask?>): Long {
        val tasks = if (level == 3) pollBuffer() else stealWithMode(level)
        if (tasks != null) {
            task.element = tasks
            return -1
        }
        return stealLastScheduled(level, task)
    }

    // Takes the first buffered task of the requested kind, scanning from the consumer index
    private fun stealWithMode(level: Int): DelayedTask? {
        var index = consumerIndexUpdater.get(this)
        val end = producerIndexUpdater.get(this)
        val blocking = level == 1
        while (index != end) {
            if (blocking && blockingTasksInBufferUpdater.get(this) == 0) return null
            val next = index + 1
            tryTakeAt(index, blocking)?.let { return it }
            index = next
        }
        return null
    }

    // Takes lastScheduledTask if it matches [level] and is old enough
    private fun stealLastScheduled(level: Int, task: Ref.ObjectRef<DelayedTask?>): Long {
        var lastTask: DelayedTask
        do {
            lastTask = lastScheduledTaskUpdater.get(this) as DelayedTask? ?: return -2
            val taskKind = if (lastTask.scheduler.size() == 1) 1 else 2
            if ((taskKind and level) == 0) return -2
            val elapsed = AppConstants5.dispatcher.timeMillis() - lastTask.delayMillis
            if (elapsed < AppConstants5.bufferLimit) {
                return AppConstants5.bufferLimit - elapsed
            }
        } while (!lastScheduledTaskUpdater.compareAndSet(this, lastTask, null))
        task.element = lastTask
        return -1
    }

    private fun decrementBlockingCount(tasks: DelayedTask?) {
        if (tasks == null) return
        if (tasks.scheduler.size() == 1) {
            val blCount = blockingTasksInBufferUpdater.decrementAndGet(this)
            if (DebugSettings.assertionsEnabled() && blCount < 0) {
                throw AssertionError()
            }
        }
    }

    private fun tryTakeAt(index: Int, blocking: Boolean): DelayedTask? {
        val arrayIndex = index and MASK
        val value = buffer[arrayIndex] ?: return null
        if ((value.scheduler.size() == 1) != blocking) return null
        if (buffer.compareAndSet(arrayIndex, value, null)) {
            if (blocking) {
                blockingTasksInBufferUpdater.decrementAndGet(this)
            }
            return value
        }

        return null
    }

    companion object {
        private val lastScheduledTaskUpdater: AtomicReferenceFieldUpdater<TaskBuffer, Any?>
        private val producerIndexUpdater: AtomicIntegerFieldUpdater<TaskBuffer>
        private val consumerIndexUpdater: AtomicIntegerFieldUpdater<TaskBuffer>
        private val blockingTasksInBufferUpdater: AtomicIntegerFieldUpdater<TaskBuffer>

        init {
            // Field names are stored encoded
            val lastSeed = (BaseSeed.value() xor -5243).toShort()
            val lastChars = IntArray("".length)
            val lastReader = CodePointReader("")
            var lastLength = 0
            while (lastReader.hasNext()) {
                val codePoint = lastReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val key = (lastSeed + lastLength) xor KeyTable.keys[lastLength % KeyTable.keys.size].toInt()
                lastChars[lastLength] = codec.encode(codec.decode(codePoint) - key)
                lastLength++
            }
            lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(
                TaskBuffer::class.java, Any::class.java, String(lastChars, 0, lastLength)
            ) as AtomicReferenceFieldUpdater<TaskBuffer, Any?>

            producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(
                TaskBuffer::class.java, KeyTable.decode("", (MaskSeed.value() xor 13401).toShort())
            )

            val consumerSeed = (ShiftSeed.value() xor -10068).toShort()
            val consumerChars = IntArray("".length)
            val consumerReader = CodePointReader("")
            var consumerLength = 0
            while (consumerReader.hasNext()) {
                val codePoint = consumerReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                consumerChars[consumerLength] = codec.encode(codec.decode(codePoint) - (consumerSeed + consumerLength))
                consumerLength++
            }
            consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(
                TaskBuffer::class.java, String(consumerChars, 0, consumerLength)
            )

            val blockingSeed = (OffsetSeed.value() xor 0x1d0).toShort()
            val blockingChars = IntArray("".length)
            val blockingReader = CodePointReader("")
            var blockingLength = 0
            while (blockingReader.hasNext()) {
                val codePoint = blockingReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                blockingChars[blockingLength] = codec.encode(codec.decode(codePoint) - (blockingSeed.toInt() xor blockingLength))
                blockingLength++
            }
            blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(
                TaskBuffer::class.java, String(blockingChars, 0, blockingLength)
            )
        }
    }
}
