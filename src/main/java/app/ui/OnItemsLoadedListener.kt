/*
 * Callback for a loaded list of ChequeDeposit items, on top of the members it inherits from
 * ErrorCallback2.
 */
package app.ui

interface OnItemsLoadedListener : ErrorCallback2 {
    fun onItemsLoaded(list: List<ChequeDeposit>)
}
