package app.ui

/** What [MutableValueHolder] reads: the current value. */
interface ValueSource<T> {
    fun getValue(): T
}
