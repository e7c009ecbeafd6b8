package app.ui

/** The simple class name of a node, the first part of its toString(). */
internal class NodeLabel(private val node: Any) {
    override fun toString(): String = node::class.java.simpleName
}
