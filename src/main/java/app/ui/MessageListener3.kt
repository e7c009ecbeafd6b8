/*
 * Callback that receives a message event as a string, which may be null.
 */
package app.ui

interface MessageListener3 {
    fun onMessage(messageEvent: String?)
}
