package app.ui

/**
 * (a, b) equality function based on Any.equals.
 */
internal object AreEqualFunction : (Any?, Any?) -> Boolean {
    override fun invoke(a: Any?, b: Any?): Boolean = a == b
}
