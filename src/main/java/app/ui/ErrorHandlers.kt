@file:JvmName("ErrorHandlers")

package app.ui

/**
 * Checks whether [error] is an instance of [T].
 */
inline fun <reified T> isApiException(noinline error: (Throwable) -> Unit): Boolean {
    return error is T
}
