/*
 * Declares a call chosen by index that may throw reflection lookup or access exceptions.
 */
package app.ui

interface ReflectiveInvoker4 {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun invokeByIndex(index: Int)
}
