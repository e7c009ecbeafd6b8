/*
 * Returns a fresh LoanSuccessFragment per call; the constructor is private.
 */
package app.ui

class LoanSuccessFragmentFactory private constructor() {
    fun newFragment(): LoanSuccessFragment = LoanSuccessFragment()
}
