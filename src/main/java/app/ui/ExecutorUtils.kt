/*
 * Holds executor and locking helpers. A one-boolean method of ScheduledThreadPoolExecutor is
 * looked up by reflection once, when the object initializes, and tryInvokeFlag calls it with true,
 * returning false instead of throwing. The object also has a lock wrapper and an identity-based
 * set factory.
 */
package app.ui

import java.lang.reflect.Method
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.locks.ReentrantLock

object ExecutorUtils {

    // Resolved once by its encoded name; null when the method cannot be found
    private val executorMethod: Method? = run {
        val seed = (BaseSeed.value() xor -18502).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CodeCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            val key = KeyTable.table[index % KeyTable.table.size]
            // Each character's code is shifted by twice the seed plus its index, xored with a key
            // table entry picked by index modulo the table size.
            codes[index] = codec.fromCode(codec.toCode(c) + ((seed + seed + index) xor key.toInt()))
            index++
        }
        val methodName = String(codes, 0, index)
        try {
            ScheduledThreadPoolExecutor::class.java.getMethod(
                methodName,
                java.lang.Boolean.TYPE
            )
        } catch (t: Throwable) {
            // Any lookup failure leaves the field null, so tryInvokeFlag then returns false.
            null
        }
    }

    /**
     * Invokes the resolved method with `true` on a [ScheduledThreadPoolExecutor].
     * Returns true when that succeeded.
     */
    fun tryInvokeFlag(executor: Executor): Boolean = try {
        // Any other Executor type returns false without using reflection.
        val se = executor as? ScheduledThreadPoolExecutor ?: return false
        val m = executorMethod ?: return false
        m.invoke(se, true)
        true
    } catch (_: Throwable) {
        false
    }


    /**
     * The unlock sits in finally, so the lock is released even if action throws; because the
     * function is inline, action may return from its caller.
     */
    inline fun <T> withLock(lock: ReentrantLock, action: () -> T): T {
        lock.lock()
        try {
            return action()
        } finally {
            lock.unlock()
        }
    }

    // Intentionally empty.
    fun touch() {}

    /**
     * Membership uses identity (===) rather than equals, so two equal but distinct objects are
     * both kept.
     */
    fun <E> newIdentitySet(capacity: Int): MutableSet<E> =
        Collections.newSetFromMap(IdentityHashMap<E, Boolean>(capacity))

}
