/*
 * An array of atomic reference slots that answers null for reads past its end. Writing past the
 * end copies the slots into a larger array, which is then published through the volatile field.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.ranges.coerceAtLeast

/**
 * Array of atomic references that grows when a value is written past its end.
 */
class GrowableAtomicArray<T>(size: Int) {
    @Volatile
    private var arr = AtomicReferenceArray<T>(size)

    fun getOrNull(index: Int): T? {
        val a = arr
        if (index >= a.length()) return null
        return a.get(index)
    }

    fun setOrGrow(index: Int, value: T) {
        val a = arr
        val len = a.length()
        if (index < len) {
            a.set(index, value)
            return
        }
        // Growth is at least double the length: writing index 10 into 4 slots gives max(11, 8) =
        // 11.
        val newSize = (index + 1).coerceAtLeast(len * 2)
        val new = AtomicReferenceArray<T>(newSize)
        for (i in 0 until len) new.set(i, a.get(i))
        new.set(index, value)
        arr = new
    }

    val capacity get() = arr.length()
}
