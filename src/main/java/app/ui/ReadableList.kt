/*
 * Joins TaskScope and ElementPipe, and asList returns the element pipe.
 */
package app.ui

interface ReadableList<in E> : TaskScope, ElementPipe<E> {
    fun asList(): ElementPipe<E>
}
