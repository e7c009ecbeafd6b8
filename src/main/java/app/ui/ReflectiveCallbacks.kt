/*
 * Contract for objects that are prepared, released and invoked reflectively, where the reflective
 * lookup may fail.
 */
package app.ui

internal interface ReflectiveCallbacks {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun invokeByReflection()
    fun prepare()
    fun release()
}
