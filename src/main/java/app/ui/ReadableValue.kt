package app.ui

interface ReadableValue<out T> : ListFlow<T?> {

    /**
     * Returns the current value.
     */
    fun getValue(): T?
}
