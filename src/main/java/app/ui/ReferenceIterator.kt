/*
 * Walks the live entries of a ConcurrentWeakMap by scanning its parallel keys and values arrays
 * slot by slot. It skips slots whose key is missing, whose key's get() returns null, or whose
 * value is null. Each key/value pair is buffered one step ahead, so hasNext only compares the
 * index with capacity. Removal is not supported.
 */
package app.ui

internal class ReferenceIterator<E>(
    private val owner: ConcurrentWeakMap,
    private val transform: (Any?, Any?) -> E
) : MutableIterator<E> {
    private lateinit var nextKey: Any

    private lateinit var nextValue: Any

    /**
     * Starts at -1 so the first advance, run from init, examines slot 0.
     */
    private var index: Int = -1

    init {
        advance()
    }

    fun notSupported(): Nothing {
        throw UnsupportedOperationException()
    }

    // Moves to the next slot whose key is still referenced and whose value is present.
    private fun advance() {
        // If no live slot remains, the loop leaves index equal to capacity, which makes hasNext
        // false.
        while (++index < owner.capacity) {
            val key = owner.keys[index] as HashedWeakRef<*>? ?: continue

            val keyValue = key.get() ?: continue

            nextKey = keyValue

            var value: Any? = owner.values[index]

            // A boxed value is unwrapped before the null check, so a box holding null counts as
            // empty.
            if (value is BoxedValue) {
                value = value.value
            }

            if (value != null) {
                nextValue = value
                return
            }
        }
    }

    override fun hasNext(): Boolean {
        return index < owner.capacity
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = transform(
            nextKey,
            nextValue
        )
        // The result is built from the buffered pair before advancing overwrites it.
        advance()

        return result
    }

    override fun remove() {
        notSupported()
    }
}
