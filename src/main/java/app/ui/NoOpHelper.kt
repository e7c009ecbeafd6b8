/*
 * Holds a static method that does nothing, callable from Java as NoOpHelper.noOp().
 */
package app.ui

object NoOpHelper {
    @JvmStatic
    fun noOp() {}
}
