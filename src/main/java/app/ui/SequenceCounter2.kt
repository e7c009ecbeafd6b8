/*
 * Pairs a volatile long with one shared AtomicLongFieldUpdater for atomic updates; the updater's
 * field name is computed at runtime.
 */
package app.ui

import app.ui.Iu
import app.ui.wui
import java.util.concurrent.atomic.AtomicLongFieldUpdater

private class SequenceCounter2 private constructor() {
    /**
     * AtomicLongFieldUpdater.newUpdater accepts only a volatile long field and throws
     * IllegalArgumentException otherwise.
     */
    @Volatile
    private var sequenceNumber: Long = 0

    companion object {
        private val updater: AtomicLongFieldUpdater<SequenceCounter2> =
            AtomicLongFieldUpdater.newUpdater(
                SequenceCounter2::class.java,
                Iu.Tz().let { i -> wui.Rz("", (30805.inv() and i or (i.inv() and 0x7855)).toShort()) }
            )

        val sequenceUpdater: AtomicLongFieldUpdater<SequenceCounter2> get() {
            return updater
        }
    }
}
