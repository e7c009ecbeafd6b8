/*
 * Lets a job's cancellation interrupt the thread that created this object. start registers it as a
 * cancelling completion handler on the parent; invoke, run on cancellation, moves the shared state
 * from running to interrupting, interrupts the owner thread, then marks it interrupted. dispose
 * closes the window, either unregistering the handler or clearing the thread's interrupt flag if
 * an interrupt already happened. All state changes go through the atomic field updater, so racing
 * calls settle on one outcome by compare-and-set.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

// States: 0 running, 1 disposed, 2 interrupting, 3 interrupted
private class StateCancellation(private val parent: Job) : (Throwable?) -> Unit {
    companion object {
        /**
         * The field name handed to the updater is derived by adding twice the key plus the index
         * to each character's code.
         */
        private val stateUpdater = run {
            val key = (SaltSeed.value() xor 0x544a).inv().toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var position = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[position] = codec.fromCode(key + key + position + codec.toCode(ch))
                position++
            }
            AtomicIntegerFieldUpdater
                .newUpdater(
                    StateCancellation::class.java,
                    String(codes, 0, position)
                )
        }

        /**
         * Raised for any state outside 0 to 3, with the state number appended to the message.
         */
        private fun failUnexpected(state: Int): Nothing =
            throw IllegalStateException(
                TextDecoder.decodePair(
                    "",
                    (KeySeed.value() xor 0x4866).toShort(),
                    (KeySeed.value() xor 0x38b0).toShort()
                ) + state
            )
    }

    @Volatile
    private var _state: Int = 0
    /**
     * Captured at construction, so the object must be created on the thread that should be
     * interrupted.
     */
    private val ownerThread: Thread = Thread.currentThread()
    private var disposable: DisposableHandle? = null

    fun start() {
        // With invokeImmediately, a parent that is already cancelling runs invoke during this
        // call, before the loop below.
        disposable = parent.invokeOnCompletion(
            onCancelling = true,
            invokeImmediately = true,
            handler = this
        )
        while (true) {
            val state = stateUpdater.get(this)
            when (state) {
                // Compare-and-set from 0 to 0 changes nothing; it only confirms the running state
                // before returning.
                0 -> if (stateUpdater.compareAndSet(this, state, 0)) {
                    return
                }

                // Cancellation already began, for example because the parent was cancelling at
                // registration.
                2,
                3 -> return

                else -> failUnexpected(state)
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        while (true) {
            val state = stateUpdater.get(this)
            when (state) {
                // Only the caller winning 0 to 2 interrupts; if dispose reached 1 first, no
                // interrupt happens.
                0 -> if (stateUpdater.compareAndSet(this, state, 2)) {
                    ownerThread.interrupt()
                    // A plain set suffices because no other path moves the state out of 2.
                    stateUpdater.set(this, 3)
                    return
                }

                1, 2, 3 -> return
                else -> failUnexpected(state)
            }
        }
    }

    fun dispose() {
        while (true) {
            val state = stateUpdater.get(this)
            when (state) {
                0 -> if (stateUpdater.compareAndSet(this, state, 1)) {
                    // Unregisters from the parent; after state 1 any later invoke returns without
                    // interrupting.
                    disposable?.dispose()
                    return
                }

                // spin until the interrupting handler has finished
                2 -> {
                }

                3 -> {
                    // Clears the current thread's interrupt status, which is the flag invoke set
                    // when dispose runs on the owner thread.
                    Thread.interrupted()
                    return
                }

                else -> failUnexpected(state)
            }
        }
    }
}
