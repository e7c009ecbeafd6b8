/*
 * Completion callback with separate paths; onError declares reflection exceptions for Java
 * callers.
 */
package app.ui

interface ResultCallback11 {
    fun onComplete()

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun onError(e: Throwable)
}
