/*
 * Wraps a Java Stream as a ValueFlow that can be collected only once. The first collect atomically
 * flips a 0/1 flag through a field updater, emits each stream element in order, and then closes
 * the stream. Any later collect throws IllegalStateException.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream

internal class StreamFlow<T : Any?>(private val stream: Stream<T>) : ValueFlow<T> {
    @Volatile
    private var consumed: Int = 0

    override suspend fun collect(collector: ValueCollector<T>) {
        // compareAndSet succeeds for exactly one caller, even when collects run at the same time,
        // because a Stream cannot be traversed twice.
        if (!StreamFlow.consumedUpdater.compareAndSet(this, 0, 1)) {
            // The error message is decoded at runtime.
            val key = (SeededRandom.nextInt() xor -0x2202).toShort().toInt()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val mapper = CharMapper.forChar(ch)
                codes[index] = mapper.fromCode(3 * key + index + mapper.toCode(ch))
                index++
            }
            throw IllegalStateException(String(codes, 0, index).toString())
        } else {
            try {
                val iterator = stream.iterator()

                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } finally {
                // Runs even when emit throws or the coroutine is cancelled, so the stream's
                // resources are released on every exit path.
                stream.close()
            }

        }
    }

    companion object {
        private val consumedUpdater: AtomicIntegerFieldUpdater<StreamFlow<*>> = run {
            // The field name is decoded at runtime.
            val key = (SeedHolder.getSeedInt() xor 0x137C).toShort().toInt()
            val step = (SeedHolder.getSeedInt() xor 0x5EA9).toShort().toInt()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val mapper = CharMapper.forChar(ch)
                codes[index] = mapper.fromCode(mapper.toCode(ch) - (index * step xor key))
                index++
            }
            AtomicIntegerFieldUpdater.newUpdater(
                StreamFlow::class.java,
                String(codes, 0, index),
            )
        }
    }
}
