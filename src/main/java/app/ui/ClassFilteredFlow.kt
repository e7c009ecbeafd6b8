package app.ui

import kotlin.reflect.KClass

/**
 * Filtering operator that filters elements that are an instance of the specified type.
 */
class ClassFilteredFlow(
    private val upstream: ValueFlow<Any?>,
    private val type: KClass<*>
) : ValueFlow<Any> {
    override suspend fun collect(collector: ValueCollector<Any>) {
        upstream.collect(InstanceFilterCollector(collector, type))
    }
}
