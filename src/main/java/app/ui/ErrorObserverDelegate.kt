package app.ui

class ErrorObserverDelegate(@JvmField val parent: InternalEventApi) : BaseHandler(),
    ErrorHandler {
    override fun invoke(cause: Throwable) {
        handle(cause)
    }

    override val job: Job
        get() = target as Job

    override fun handle(e: Throwable) {
        parent.addHandler(target as CoroutineJobInternal)
    }

    override fun tryHandle(e: Throwable): Boolean =
        target.cancelWith(e)
}
