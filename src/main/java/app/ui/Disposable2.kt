/*
 * Single-method functional interface, so a lambda can supply dispose.
 */
package app.ui

fun interface Disposable2 {
    fun dispose()
}
