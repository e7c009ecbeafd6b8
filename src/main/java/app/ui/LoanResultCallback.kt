/*
 * Delivers a LoanResult to the implementer, in addition to the ErrorCallback2 contract.
 */
package app.ui

interface LoanResultCallback : ErrorCallback2 {

    fun onLoanResult(result: LoanResult)
}
