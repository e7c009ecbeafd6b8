/*
 * Extends the error callback with a success handler that receives an untyped response.
 */
package app.ui

interface SuccessCallback : ErrorCallback2 {
	fun onSuccess(response: Any?)
}
