/*
 * Receives a BakongReceiveResult through handleAction, alongside the error callbacks inherited
 * from ErrorCallback2.
 */
package app.ui

interface ActionHandler : ErrorCallback2 {
    fun handleAction(result: BakongReceiveResult)
}
