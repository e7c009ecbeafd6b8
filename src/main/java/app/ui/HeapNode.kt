package app.ui

/** An element of an [IndexedHeap]: the heap that holds it and its place there (-1 when none). */
interface HeapNode {
    var heap: IndexedHeap<*>?
    var index: Int
}
