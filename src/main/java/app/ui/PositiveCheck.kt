/*
 * Reports whether an integer is strictly above zero, so zero gives false.
 */
package app.ui

internal class PositiveCheck {
    suspend fun isPositive(x: Int): Boolean {
        return x > 0
    }
}
