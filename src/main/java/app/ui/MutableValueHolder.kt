/*
 * Combines a readable source and a writable sink, adding a direct setter and compare-and-set.
 */
package app.ui

interface MutableValueHolder<T> : ValueSource<T>, ValueSink<T> {
    fun setValue(value: T)

    fun compareAndSet(expect: T, update: T): Boolean

    override fun getValue(): T
}
