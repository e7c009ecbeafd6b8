/*
 * Base type for handlers that take a Throwable as a plain Kotlin function.
 */
package app.ui

abstract class ErrorCallback : (Throwable) -> Unit {
    abstract override fun invoke(throwable: Throwable)
}
