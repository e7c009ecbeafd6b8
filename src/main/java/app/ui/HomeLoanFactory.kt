/*
 * Creates a fresh HomeLoanFragment2 with no arguments on every newInstance call.
 */
package app.ui

object HomeLoanFactory {
    fun newInstance(): HomeLoanFragment2 {
        return HomeLoanFragment2()
    }
}
