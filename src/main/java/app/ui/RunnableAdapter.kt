/*
 * Adapts a Kotlin lambda to a Java Runnable, callable statically from Java.
 */
package app.ui

object RunnableAdapter {
    @JvmStatic
    fun toRunnable(function: () -> Unit): Runnable = FunctionRunnable(function)
}
