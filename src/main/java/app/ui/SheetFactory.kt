/*
 * Creates a new HomeLoanInfoFragment; the private constructor keeps others from creating factory
 * instances.
 */
package app.ui

class SheetFactory private constructor() {
    fun create(): HomeLoanInfoFragment {
        return HomeLoanInfoFragment()
    }
}
