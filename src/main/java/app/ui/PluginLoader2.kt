/*
 * Contract with prepare and release steps plus a reflective call whose lookup failures are
 * declared as thrown exceptions.
 */
package app.ui

interface PluginLoader2 {
    fun prepare()
    fun release()

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun invokeByReflection()
}
