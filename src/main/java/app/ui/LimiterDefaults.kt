package app.ui

import kotlinx.coroutines.sync.Semaphore

/** A [Releasable] over a served [Semaphore] with [permits] permits; [mask] and [marker] are the default-argument bits. */
internal fun newLimiterDefaults(permits: Int, acquiredPermits: Int, mask: Int, marker: Any?): Releasable {
    val semaphore = Semaphore(permits, acquiredPermits)
    return object : Releasable {
        override fun isActive(): Boolean = semaphore.tryAcquire()
        override fun release() = semaphore.release()
        override fun getRetryCount(): Int = semaphore.availablePermits
        override suspend fun flushSuspending() = semaphore.acquire()
    }
}
