package app.ui

import kotlin.reflect.KClass

class InstanceFilterCollector<T : Any>(
    private val delegate: ValueCollector<T>,
    private val kClass: KClass<*>
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        if (kClass.isInstance(value)) {
            return delegate.emit(value)
        }
    }
}
