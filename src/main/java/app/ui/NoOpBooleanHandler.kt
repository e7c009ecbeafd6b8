/*
 * Boolean callback that accepts each value and does nothing with it.
 */
package app.ui

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        acceptFlag(value)
    }

    fun acceptFlag(value: Boolean) {
    }
}
