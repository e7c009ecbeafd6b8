/*
 * Callback with a JSON success result, a cancel signal and a status-driven call that may throw
 * reflection exceptions.
 */
package app.ui

interface ResultCallback13 {

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun invokeMethod(status: Int)
    fun onSuccess(jsonString: String)
    fun onCancel()
}
