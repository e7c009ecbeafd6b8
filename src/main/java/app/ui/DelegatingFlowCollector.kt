package app.ui

class DelegatingFlowCollector<T>(private val delegate: ValueCollector<T>) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        emitInline(value)
    }

    // Null values are not passed on to the delegate
    suspend fun emitInline(value: T) {
        if (value is Any) {
            delegate.emit(value)
        }
    }
}
