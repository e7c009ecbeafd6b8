/*
 * Computes a value once and shares it among racing callers. The first result written into the
 * volatile consensus field by compare-and-set wins, and later perform calls reuse it. perform runs
 * compute only while the field still holds the INSTANCE_HOLDER sentinel, then settles the value
 * through resolveConsensus. It then passes the settled value to store. The field updater used for
 * this atomic access is created once, when the class loads.
 */
package app.ui

import app.ui.ConstantsHolder2.INSTANCE_HOLDER
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class MemoizedFunction<T> : OpDescriptor() {
    /**
     * Holds INSTANCE_HOLDER until a value is agreed; the only write is a compare-and-set from the
     * sentinel, so it changes at most once.
     */
    @Volatile
    private var _consensus: Any? = INSTANCE_HOLDER

    abstract fun compute(key: T): Any?

    abstract fun store(key: T, value: Any?)

    override fun atomicOp(): MemoizedFunction<*> {
        return this
    }

    final override fun perform(`object`: Any?): Any? {
        var result = consensusUpdater.get(this)
        // Even when compute runs here, another thread may already have won, so the returned value
        // can differ from what compute produced.
        if (result === INSTANCE_HOLDER) {
            result = resolveConsensus(compute(`object` as T))
        }
        store(`object` as T, result)
        return result
    }

    private fun resolveConsensus(value: Any?): Any? {
        // In debug mode, this checks that compute never returns the sentinel, because that would
        // leave the field looking undecided.
        if (RuntimeChecks.isDebugEnabled()) {
            if (!(value !== INSTANCE_HOLDER)) {
                throw AssertionError()
            }
        }

        val current = consensusUpdater.get(this)
        if (current !== INSTANCE_HOLDER) {
            return current
        }

        // If the compare-and-set loses a race, the winner's value is read back and returned
        // instead.
        return if (consensusUpdater.compareAndSet(this, INSTANCE_HOLDER, value)) {
            value
        } else {
            consensusUpdater.get(this)
        }
    }

    companion object {
        private val consensusUpdater: AtomicReferenceFieldUpdater<MemoizedFunction<*>, Any>

        init {
            // Decoded at class load
            val mask = (MaskSource.value() xor 27293).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val key = StringKeys.TABLE[count % StringKeys.TABLE.size]
                codes[count] = codec.encode((key.toInt() xor (mask + mask + count)) + decoded)
                count++
            }
            // newUpdater throws at class load unless the built name names a volatile reference
            // field of this class.
            consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(
                MemoizedFunction::class.java,
                Any::class.java,
                String(codes, 0, count)
            ) as AtomicReferenceFieldUpdater<MemoizedFunction<*>, Any>
        }
    }
}
