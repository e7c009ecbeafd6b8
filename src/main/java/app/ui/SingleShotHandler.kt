/*
 * Wraps a throwable handler with an atomic flag so that, even across threads, a single handle call
 * wins.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Passes the throwable to [handler] only on the first call of [handle].
 */
internal class SingleShotHandler(private val handler: (Throwable) -> Unit) : BaseHandler() {

    @Volatile
    private var _invoked = 0

    override fun handle(throwable: Throwable?) {

        // compareAndSet moves the flag from 0 to 1 once; later or racing calls fail and skip. A
        // null throwable makes the cast throw after the flag is already set.
        if (onceUpdater.compareAndSet(this, 0, 1))
            handler.invoke(throwable as Throwable)
    }

    companion object {
        /**
         * newUpdater needs the decoded name to be a volatile int field of this class, or class
         * initialization throws.
         */
        private val onceUpdater = AtomicIntegerFieldUpdater.newUpdater(
            SingleShotHandler::class.java,
            KeyedDecoder.decodeWithKey(
                "",
                (SecondarySource.nextInt() xor 0x7389).toShort()
            )
        )
    }

}
