/*
 * Declares a callback that receives a ChequeStatusModel result and inherits ErrorCallback2's
 * members.
 */
package app.ui

interface ActionListener2 : ErrorCallback2 {
    fun onResult(result: ChequeStatusModel)
}
