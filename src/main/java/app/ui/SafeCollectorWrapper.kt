package app.ui

@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public class SafeCollectorWrapper<T>(private val delegate: ValueCollector<T>) : ValueCollector<T> {


    public override suspend fun emit(value: T) {
        // Null values are not passed on to the delegate
        if (value !== null) {
            delegate.emit(value)
        }
    }
}
