/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object IgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
