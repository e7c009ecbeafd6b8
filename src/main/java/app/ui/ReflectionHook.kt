/*
 * Declares prepare and release steps, plus a reflective call that can throw.
 */
package app.ui

interface ReflectionHook {
    fun prepare()
    fun release()

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun invokeByReflection()
}
