/*
 * Read-only-looking set view over a weak concurrent map: size reads the map's size, and iteration
 * comes from the map's current state object, built with the supplied factory.
 */
package app.ui

import kotlin.collections.AbstractMutableSet

internal class DelegatingMutableSet<E>(
    private val source: WeakConcurrentMap<*, *>,
    private val iteratorFactory: (Any?, Any?) -> Any?
) : AbstractMutableSet<E>() {
    override val size: Int
        get() = source.size

    override fun add(element: E): Boolean {
        OptionalValues.absent()
    }

    override fun iterator(): MutableIterator<E> =
        (WeakConcurrentMap.stateUpdater().get(source) as ConcurrentWeakMap).iterator(iteratorFactory) as MutableIterator<E>
}
