package app.ui

import kotlin.coroutines.resume
import kotlin.jvm.Volatile

/**
 * Completion handler for one value awaited by [AwaitAllJob]. On failure it resumes the continuation
 * with the exception and, if that succeeded, disposes all handlers; once the last value completes
 * it resumes the continuation with the list of all values.
 */
internal class AwaitAllHandler(
    private val parent: AwaitAllJob<Any?>,
    private val continuation: ResumableContinuation<List<Any?>>
) : BaseRegistryEntry() {

    @Volatile
    private var _disposer: Any? = null

    lateinit var handle: DisposableHandle

    var disposer: DisposeHandlers?
        get() = _disposer as DisposeHandlers?
        set(value) {
            _disposer = value
        }

    override fun handle(cause: Throwable?) {
        if (cause != null) {
            val token = continuation.tryResumeWithException(cause)
            if (token == null) return
            continuation.completeResume(token)
            disposer?.disposeAll()
        } else {
            if (AwaitAllJob.remainingUpdater.decrementAndGet(parent) != 0) return
            val deferreds = AwaitAllJob.getDeferreds(parent)
            continuation.resume(deferreds.map { it.value })
        }
    }
}
