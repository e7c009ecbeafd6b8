/*
 * Passes values on to the delegate collector only when they are instances of kClass. Any other
 * value, null included, is dropped.
 */
package app.ui

import kotlin.reflect.KClass

class InstanceFilterCollector<T : Any>(
    private val delegate: ValueCollector<T>,
    private val kClass: KClass<*>
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kClass.isInstance(value)) {
            return delegate.emit(value as T)
        }
    }
}
