/*
 * A fun interface, so a lambda can serve as a FlowCollector.
 */
package app.ui

public fun interface ValueCollector<in T> : kotlinx.coroutines.flow.FlowCollector<T> {
    public override suspend fun emit(value: T)
}
