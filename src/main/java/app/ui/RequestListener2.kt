/*
 * Callback contract that adds a description-response handler to ErrorCallback2.
 */
package app.ui

interface RequestListener2: ErrorCallback2 {
    fun onRequest(response: DescriptionResponse)
}
