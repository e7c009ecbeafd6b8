package app.ui

internal class ReferenceIterator<E>(
    private val owner: WeakEntryTable,
    private val transform: (Any?, Any?) -> E
) : MutableIterator<E> {
    private lateinit var nextKey: Any

    private lateinit var nextValue: Any

    private var index: Int = -1

    init {
        advance()
    }

    fun notSupported(): Nothing {
        WeakMapSupport.notImplemented()
    }

    // Moves to the next slot whose key is still referenced and whose value is present.
    private fun advance() {
        while (++index < WeakEntryTable.getCapacity(owner)) {
            val key = WeakEntryTable.getKeys(owner)[index] as WeakKeyRef? ?: continue

            val keyValue = key.get() ?: continue

            nextKey = keyValue

            var value: Any? = WeakEntryTable.getValues(owner)[index]

            if (value is BoxedValue) {
                value = value.wrapped
            }

            if (value != null) {
                nextValue = value
                return
            }
        }
    }

    override fun hasNext(): Boolean {
        return index < WeakEntryTable.getCapacity(owner)
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = transform(
            nextKey,
            nextValue
        )
        advance()

        return result
    }

    override fun remove() {
        notSupported()
    }
}
