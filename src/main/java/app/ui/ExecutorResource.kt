package app.ui

import java.io.Closeable
import java.util.concurrent.Executor

abstract class ExecutorResource : TaskDispatcher(), Closeable {
    abstract override fun close()

    abstract fun executor(): Executor

    companion object
}
