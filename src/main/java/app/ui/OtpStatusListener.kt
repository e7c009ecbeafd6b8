/*
 * Callback that receives an OtpStatusResponse and also extends ErrorCallback2.
 */
package app.ui

interface OtpStatusListener : ErrorCallback2 {
    fun onAction(response: OtpStatusResponse)
}
