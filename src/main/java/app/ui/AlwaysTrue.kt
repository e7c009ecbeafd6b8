/*
 * Constant predicate that accepts everything, with no argument or with one.
 */
package app.ui

internal object AlwaysTrue : () -> Boolean, (Any) -> Boolean {
    override fun invoke(): Boolean {
        return true;
    }

    override fun invoke(value: Any): Boolean {
        return true;
    }
}
