@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui

/** The child job that a job's child node stands for (the library's interface of that name). */
typealias InternalEventApi = kotlinx.coroutines.ChildJob

class ErrorObserverDelegate(@JvmField val parent: InternalEventApi) : BaseHandler(),
    ErrorHandler {
    override val job: Job
        get() = registry

    override fun handle(e: Throwable?) {
        parent.parentCancelled(registry)
    }

    override fun tryHandle(e: Throwable): Boolean =
        registry.childCancelled(e)
}
