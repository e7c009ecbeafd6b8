package app.ui

interface Releasable {
    fun isActive(): Boolean
    fun release()
    fun getRetryCount(): Int
    suspend fun flushSuspending()
}
