/*
 * Extends ErrorCallback2 with a single onDataChanged notification for implementers.
 */
package app.ui

interface AmortizationCallback : ErrorCallback2 {
    fun onDataChanged()
}
