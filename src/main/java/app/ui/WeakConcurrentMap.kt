/*
 * Mutable map whose storage lives in a swappable ConcurrentWeakMap core that is read without
 * locks. put and remove first try the current core. When it returns the empty marker from
 * OptionalValues, putSlow retries under the map's monitor, resizing and publishing a new core
 * until the write lands. The entry count sits in a separate atomic field that put, remove and a
 * static helper adjust. When built with weakRefQueue, expungeStaleEntries blocks on the reference
 * queue and removes each collected entry from the core.
 */
package app.ui

import java.lang.ref.ReferenceQueue
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.collections.AbstractMutableMap
import kotlin.jvm.Volatile

class WeakConcurrentMap<K : Any, V : Any>(weakRefQueue: Boolean = false) : AbstractMutableMap<K, V>() {
    companion object {
        /**
         * Both updaters bind by name to the volatile instance fields below, and newUpdater throws
         * during class initialisation if a rebuilt name matches no such field.
         */
        private val sizeUpdater: AtomicIntegerFieldUpdater<WeakConcurrentMap<*, *>>
        private val coreUpdater: AtomicReferenceFieldUpdater<WeakConcurrentMap<*, *>, Any>

        init {
            val seedInt = BitMixer.seedInt
            val base = (seedInt xor -26047).toShort()
            val seedInt2 = BitMixer.seedInt
            val offset = (seedInt2 xor -9557).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Rebuild the encoded text one code point at a time
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) + offset)
                index++
            }
            sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(WeakConcurrentMap::class.java, String(codePoints, 0, index))
            val firstKey = (SeedHolder.seedInt xor 0x1466).toShort()
            val secondKey = (SeedHolder.seedInt xor 27947).toShort()
            // Typed as Any, so a resized core can be published with a plain set.
            coreUpdater = AtomicReferenceFieldUpdater.newUpdater(WeakConcurrentMap::class.java, Any::class.java, TextCipher.decode("", firstKey, secondKey))
        }

        fun stateUpdater(): AtomicReferenceFieldUpdater<WeakConcurrentMap<*, *>, Any> = coreUpdater

        /**
         * Lets code outside the class lower the count, while put and remove adjust it themselves.
         */
        fun decrementSizeOf(map: WeakConcurrentMap<*, *>) = map.decrementSize()

        @Suppress("UNCHECKED_CAST")
        fun getReferenceQueue(map: WeakConcurrentMap<*, *>): ReferenceQueue<Any?>? = map.referenceQueue as ReferenceQueue<Any?>?
    }

    // Accessed only through sizeUpdater
    @Volatile
    private var _size: Int = 0

    // Accessed only through coreUpdater
    @Volatile
    private var core: Any
    private val referenceQueue: ReferenceQueue<K>? = if (weakRefQueue) ReferenceQueue() else null

    init {
        // Starts with a core built with 16, which putSlow later replaces through resize.
        core = ConcurrentWeakMap(this, 16)
    }

    /**
     * Each access builds a fresh DelegatingMutableSet over this map.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        @Suppress("UNCHECKED_CAST")
        get() = DelegatingMutableSet<MutableMap.MutableEntry<K, V>>(this, EntryFactory)
            as MutableSet<MutableMap.MutableEntry<K, V>>

    /**
     * Read straight from the counter, which is updated after the core write, so under concurrent
     * writes it can briefly lag the contents.
     */
    override val size: Int
        get() = sizeUpdater.get(this)

    override fun put(key: K, value: V): V? {
        val actualCore = coreUpdater.get(this) as ConcurrentWeakMap

        var previousValue = actualCore.putInternal(key, value)
        // The empty marker means the current core did not take the write, so the synchronized path
        // takes over.
        if (previousValue === OptionalValues.getEmpty()) {
            previousValue = putSlow(key, value)
        }
        // Only a null previous value means a new key grows the count, and replacing an existing
        // value leaves it unchanged.
        if (previousValue == null) {
            sizeUpdater.incrementAndGet(this)
        }
        return previousValue as V?
    }

    override fun get(key: K): V? {
        return (coreUpdater.get(this) as ConcurrentWeakMap).get(key) as V?
    }

    override val keys: MutableSet<K>
        @Suppress("UNCHECKED_CAST")
        get() = DelegatingMutableSet<K>(this, FirstArgSelector)
            as MutableSet<K>

    /**
     * Removes keys one at a time through the keys view, so puts from other threads can interleave
     * with it.
     */
    override fun clear() {
        for (key in keys) {
            remove(key)
        }
    }

    override fun remove(key: K): V? {
        val actualCore = coreUpdater.get(this) as ConcurrentWeakMap

        // Removal is a write of null and shares putInternal and the slow path with put.
        var previousValue = actualCore.putInternal(key, null)
        if (previousValue === OptionalValues.getEmpty()) {
            previousValue = putSlow(key, null)
        }
        // Only a key that held a value lowers the count, so removing an absent key twice leaves it
        // unchanged.
        if (previousValue != null) {
            decrementSize()
        }
        return previousValue as V?
    }

    /**
     * Synchronized so one thread at a time resizes and publishes a core, while the fast path stays
     * lock-free.
     */
    @Synchronized
    private fun putSlow(key: K, value: V?): V? {
        var valueToInsert = value
        // Loops until putInternal returns something other than the empty marker, resizing once per
        // failed attempt and reloading the current core each pass.
        while (true) {
            var actualCore = coreUpdater.get(this) as ConcurrentWeakMap

            val previousValue = actualCore.putInternal(key, valueToInsert)

            if (previousValue !== OptionalValues.getEmpty()) {
                return previousValue as V?
            }

            actualCore = actualCore.resize()
            // Publishes the new core so later lock-free reads and writes see it.
            coreUpdater.set(this, actualCore)
        }
    }

    private fun decrementSize() {
        sizeUpdater.decrementAndGet(this)
    }

    /**
     * Blocks the calling thread and returns only once it is interrupted. Throws
     * IllegalStateException if the map was built without weakRefQueue.
     */
    fun expungeStaleEntries() {
        val refQueue = referenceQueue ?: throw IllegalStateException(MessageCipher.decode("", (SeedHolder.seedInt xor 0x5397).toShort(), (SeedHolder.seedInt xor 12935).toShort()))
        while (true) {
            try {
                // Waits for the next reference the collector enqueues, and the cast expects each
                // one to be a HashedWeakRef.
                val entry = refQueue.remove()
                expungeEntry(entry as HashedWeakRef<*>)
            } catch (_: InterruptedException) {
                // Restores the interrupt flag before leaving, so callers can still see the
                // interruption.
                Thread.currentThread().interrupt()
                break
            }
        }
    }

    private fun expungeEntry(entry: HashedWeakRef<*>) {
        (coreUpdater.get(this) as ConcurrentWeakMap).remove(entry)
    }
}
