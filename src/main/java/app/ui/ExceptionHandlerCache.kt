package app.ui

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal object ExceptionHandlerCache : ExceptionMapper() {

    private val lock = ReentrantReadWriteLock()

    private val cache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable>()

    override fun mapThrowable(klass: Class<out Throwable>): (Throwable) -> Throwable {
        // Optimistic read lock
        lock.read {
            cache[klass]?.let { return it }
        }

        // Checked again under the write lock before a new factory is created and stored
        return lock.write {
            cache[klass] ?: factoryFor(klass).also { cache[klass] = it }
        }
    }
}
