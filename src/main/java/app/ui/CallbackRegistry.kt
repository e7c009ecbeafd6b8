/*
 * Declares event dispatch by category and action, either with a result callback or with an email
 * change request and a response callback.
 */
package app.ui

internal interface CallbackRegistry {
    fun dispatchEvent(category: String, action: String, callback: ResultCallback2)

    fun dispatchEventWithCallbacks(
        category: String,
        action: String,
        request: EmailChangeRequest,
        response: ResponseCallback
    )
}
