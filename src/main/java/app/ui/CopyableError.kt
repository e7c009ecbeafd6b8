/*
 * Lets an error type produce a Throwable of its own self-bound type.
 */
package app.ui

interface CopyableError<T : Throwable> where T : CopyableError<T> {
    fun toThrowable(): T
}
