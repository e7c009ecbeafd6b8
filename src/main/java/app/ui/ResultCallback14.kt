/*
 * Declares a callback with one success path carrying a typed result and one failure path carrying
 * an Exception.
 */
package app.ui

interface ResultCallback14<T> {

    fun onSuccess(result: T)

    fun onFailure(e: Exception)
}
