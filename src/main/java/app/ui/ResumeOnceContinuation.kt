/*
 * Builds a HandledException from the given cause, or from a CancellationException whose message is
 * decoded text around the continuation. It adds a one-shot resumed flag that moves from 0 to 1
 * atomically, so tryMarkResumed returns true only for the first caller.
 */
package app.ui

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

class ResumeOnceContinuation(continuation: Continuation<*>,
                             cause: Throwable?,
                             handled: Boolean) : HandledException(cause
        ?: CancellationException(
                StringBuilder(MessageCipher.decode("", (OffsetSeed.value() xor 0x197c).inv().toShort()))
                        .append(continuation)
                        .append(TextCipher.decode("",
                                (StepSeed.value() xor 0x5ece).toShort(),
                                (StepSeed.value() xor 0x3c1b).toShort()))
                        .toString()), handled) {

    /**
     * Concurrent callers race on compareAndSet; every call after the first success returns false.
     */
    fun tryMarkResumed() = resumedUpdater.compareAndSet(this, 0, 1)

    /**
     * AtomicIntegerFieldUpdater requires a volatile int; 0 means not yet resumed and 1 means
     * resumed.
     */
    @Volatile
    private var _resumed = 0

    companion object {
        /**
         * The decoded field name must name a volatile int field declared in this class, where only
         * _resumed qualifies, or newUpdater throws when the class initializes.
         */
        private val resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(
                ResumeOnceContinuation::class.java,
                KeyTable.decode("", (OffsetSeed.value() xor -0x4908).toShort())
        )
    }
}
