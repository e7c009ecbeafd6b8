/*
 * A coroutine dispatcher that also exposes its executor and must be closed by whoever owns it.
 */
package app.ui

import java.io.Closeable
import java.util.concurrent.Executor

abstract class ExecutorResource : CoroutineDispatcher(), Closeable {
    abstract override fun close()

    abstract fun executor(): Executor

    companion object
}
