package app.ui

interface ReflectiveInvoker2 {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun invokeByIndex(index: Int)
}
