package app.ui

open class SupervisorJobImpl(parent: Job?) : ChildJob(true), CompletableJobContract {
    init {
        attachToParent(parent)
    }

    private val parentHandlesExceptionFlag: Boolean = computeHandlesException()

    override fun handleError(exception: Throwable): Boolean =
        finishWith(ExceptionalCompletion(exception))

    override fun complete(): Boolean = finishWith(Unit)

    // Walks up the chain of parent jobs and reports whether any of them handles exceptions.
    private fun computeHandlesException(): Boolean {
        val parentJob = parentHandle() as? ErrorObserverDelegate
        var job = parentJob?.getParentJob() ?: return false
        while (true) {
            if (job.handlesExceptionFlag) return true
            val handle = job.parentHandle() as? ErrorObserverDelegate ?: return false
            job = handle.getParentJob() ?: return false
        }
    }

    override val isHandlesException: Boolean
        get() = true

    override val handlesExceptionFlag: Boolean
        get() = parentHandlesExceptionFlag
}
