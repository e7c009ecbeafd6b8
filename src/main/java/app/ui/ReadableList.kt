package app.ui

interface ReadableList<E> : TaskScope, ElementPipe<E> {
    fun asList(): ElementPipe<E>
}
