/*
 * Builds a new HomeLoanRepayFragment on each create call; the constructor is private.
 */
package app.ui

class ComponentFactory private constructor() {
    fun create(): HomeLoanRepayFragment = HomeLoanRepayFragment()
}
