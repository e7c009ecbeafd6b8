package app.ui

import kotlin.jvm.internal.Ref

/**
 * Forwards values downstream and records any failure thrown there before rethrowing it.
 */
internal class SafeFlowCollector<T>(
    private val downstream: ValueCollector<in T>,
    private val completedRef: Ref.ObjectRef<Throwable?>
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (t: Throwable) {
            completedRef.element = t
            throw t
        }
    }
}
