/*
 * Stores values under weakly held keys in two parallel atomic arrays, using linear probing that
 * walks downward and wraps from slot 0 to the last slot. Lookups, inserts and removals clear a
 * slot's value when they pass a key whose referent was collected, and each successful clear lowers
 * the owning map's size. An insert reserves load before it claims an empty key slot, and it
 * returns the OptionalValues empty sentinel once load reaches two thirds of capacity or its slot
 * is frozen. Resize freezes each value by wrapping it, then copies the live entries into a larger
 * table and reuses their weak refs.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Open-addressing table backing a [WeakConcurrentMap]: keys are held through [HashedWeakRef]s and
 * slots whose key was collected are cleared when they are met.
 */
internal class ConcurrentWeakMap(
    val config: WeakConcurrentMap<*, *>,
    internal val capacity: Int,
) {
    private val shift: Int
    private val threshold: Int
    internal val keys: AtomicReferenceArray<Any?>
    internal val values: AtomicReferenceArray<Any?>

    /**
     * Counts claimed key slots; clearSlot leaves the key in place, so clearing a value never
     * lowers this count.
     */
    @Volatile
    private var load: Int = 0

    init {
        // Assumes capacity is a power of two: for 16, numberOfLeadingZeros is 27, so shift is 28
        // and indexFor keeps the top 4 bits, giving a slot in 0..15.
        shift = Integer.numberOfLeadingZeros(capacity) + 1
        // Integer two thirds of capacity, for example 10 for 16; putInternal stops claiming new
        // key slots at this load.
        threshold = (capacity * 2) / 3
        keys = AtomicReferenceArray(capacity)
        values = AtomicReferenceArray(capacity)
    }

    // Multiplicative hashing; the top bits of the product select the slot.
    private fun indexFor(i: Int): Int {
        return (i * -1640531527).toInt() ushr shift
    }

    private fun <T> updateField(updater: AtomicIntegerFieldUpdater<T>, function: (Int) -> Int, o: T) {
        var get: Int
        do {
            get = updater.get(o)
        } while (!updater.compareAndSet(o, get, function(get)))
    }

    /**
     * Nulls the value by CAS and retries on contention; it leaves empty slots and slots frozen by
     * resize alone, and lowers the map size only when its own CAS wins.
     */
    private fun clearSlot(i: Int) {
        var get: Any?
        do {
            get = values.get(i)
            if (get == null) return
            if (get is BoxedValue) return
        } while (!values.compareAndSet(i, get, null))
        WeakConcurrentMap.decrementSizeOf(config)
    }

    operator fun get(key: Any): Any? {
        var i = indexFor(key.hashCode())
        while (true) {
            // An empty key slot ends the probe chain, so the key is absent.
            val ref1 = keys.get(i) as HashedWeakRef<*>? ?: return null
            val referent = ref1.get()
            if (key == referent) {
                val get = values.get(i)
                // A frozen slot still answers reads, with the unwrapped value.
                return if (get is BoxedValue) get.value else get
            }
            if (referent == null) {
                clearSlot(i)
            }
            i = if (i == 0) capacity - 1 else i - 1
        }
    }

    fun resize(): ConcurrentWeakMap {
        rehash@ while (true) {
            // The new capacity is four times the highest power of two not above the size, with a
            // floor of 4: size 5 gives 16, and size 2 also gives 16.
            val i = Integer.highestOneBit(config.size.coerceAtLeast(4)) * 4
            val pm = ConcurrentWeakMap(config, i)
            for (index in 0 until capacity) {
                val ref1 = keys.get(index) as HashedWeakRef<*>?
                val key = ref1?.get()
                if (ref1 != null && key == null) {
                    clearSlot(index)
                }
                // Mark the slot so no further writes land in this table.
                var value: Any?
                while (true) {
                    value = values.get(index)
                    if (value is BoxedValue) {
                        value = value.value
                        break
                    }
                    if (values.compareAndSet(index, value, OptionalValues.of(value))) {
                        break
                    }
                }
                if (key != null && value != null) {
                    // Passing the old ref moves the same weak reference, so remove, which matches
                    // by identity, still finds it in the new table.
                    val copy = pm.putInternal(key, value, ref1)
                    if (copy === OptionalValues.getEmpty()) {
                        // The new table hit its threshold or was frozen, so the size is recomputed
                        // and the copy starts over.
                        continue@rehash
                    }
                }
            }
            return pm
        }
    }

    fun iterator(function: (Any?, Any?) -> Any?): MutableIterator<*> {
        return ReferenceIterator(this, function)
    }

    /**
     * Finds the slot holding exactly this reference by probing from the hash stored in it, then
     * clears its value; the key slot stays occupied.
     */
    fun remove(ref: HashedWeakRef<*>) {
        var i = indexFor(ref.hash)
        while (true) {
            val ref1 = keys.get(i) as HashedWeakRef<*>? ?: return
            if (ref1 === ref) {
                clearSlot(i)
                return
            }
            i = if (i == 0) {
                capacity - 1
            } else {
                i - 1
            }
        }
    }

    fun putInternal(key: Any, value: Any?, ref: HashedWeakRef<*>? = null): Any? {
        var i = indexFor(key.hashCode())
        var loadReserved = false
        var hashedWeakRef: HashedWeakRef<*>? = ref
        while (true) {
            val ref1 = keys.get(i) as HashedWeakRef<*>?
            if (ref1 == null) {
                // Writing null for an absent key changes nothing and reports no previous value.
                if (value == null) {
                    return null
                }
                // Load is reserved once per call, before any key slot is claimed, so concurrent
                // inserts cannot push the table past its threshold.
                if (!loadReserved) {
                    val updater = loadUpdater
                    while (true) {
                        val get = updater.get(this)
                        if (get >= threshold) {
                            return OptionalValues.getEmpty()
                        }
                        if (updater.compareAndSet(this, get, get + 1)) {
                            loadReserved = true
                            break
                        }
                    }
                }
                if (hashedWeakRef == null) {
                    hashedWeakRef = HashedWeakRef<Any?>(key, WeakConcurrentMap.getReferenceQueue(config))
                }
                // Lost the race for this slot; the loop re-reads the same slot and keeps the
                // reservation.
                if (!keys.compareAndSet(i, null, hashedWeakRef)) continue
            } else {
                val referent = ref1.get()
                if (key != referent) {
                    if (referent == null) {
                        clearSlot(i)
                    }
                    i = if (i == 0) capacity - 1 else i - 1
                    continue
                }
                // Another thread stored this key first, so the reserved load is given back.
                if (loadReserved) {
                    loadUpdater.decrementAndGet(this)
                }
            }
            break
        }

        while (true) {
            val get2 = values.get(i)
            // The slot was frozen by resize, so the caller has to retry on the new table.
            if (get2 is BoxedValue) {
                return OptionalValues.getEmpty()
            }
            if (values.compareAndSet(i, get2, value)) {
                // Returns the previous value, which is null if there was none.
                return get2
            }
        }
    }

    companion object {
        private val loadUpdater: AtomicIntegerFieldUpdater<ConcurrentWeakMap> =
            AtomicIntegerFieldUpdater.newUpdater(ConcurrentWeakMap::class.java, "")
    }
}
