/*
 * Declares prepare, reflective-invoke and release steps; invoking may throw reflection errors.
 */
package app.ui

interface LifecycleHook {

    fun prepare()

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun invokeByReflection()

    fun release()
}
