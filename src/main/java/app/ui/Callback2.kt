/*
 * Declares three callbacks, each handing over a different listener type.
 */
package app.ui

interface Callback2 {
    fun onEvent(s: String, eventHandler: ProgressListener)
    fun onData(listView: QuickLoginListener)
    fun onFailure(listener: AmortizationCallback)
}
