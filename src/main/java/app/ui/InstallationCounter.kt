/*
 * Holds a volatile int field and one shared AtomicIntegerFieldUpdater for it. The updater's field
 * name is produced by TextDecoder from DecodeSeed values when the companion initializes.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class InstallationCounter private constructor() {
    /**
     * AtomicIntegerFieldUpdater requires its target to be a volatile int field.
     */
    @Volatile
    private var installations: Int = 0

    companion object {
        /**
         * newUpdater throws if the decoded name is not a volatile int field of this class, which
         * makes companion initialization fail.
         */
        val installationsUpdater: AtomicIntegerFieldUpdater<InstallationCounter> = run {
            val key = DecodeSeed.value()
            AtomicIntegerFieldUpdater.newUpdater(
                InstallationCounter::class.java,
                TextDecoder.decode(
                    "",
                    ((-16779).inv() and key or (key.inv() and 0x418a.inv())).toShort(),
                    (DecodeSeed.value() xor 0xfffffa6b.toInt()).toShort()
                )
            )
        }
    }
}
