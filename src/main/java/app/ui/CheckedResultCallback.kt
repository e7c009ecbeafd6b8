/*
 * Declares success and error handlers that each return a Boolean.
 */
package app.ui

interface CheckedResultCallback<T> : AsyncResult<T> {
    fun handleSuccess(value: T): Boolean
    fun handleError(error: Throwable): Boolean
}
