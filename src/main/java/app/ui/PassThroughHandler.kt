package app.ui

internal class PassThroughHandler(job: Job) : SupervisorJobImpl(job) {
    override fun isExpectedFailure(e: Throwable): Boolean = false
}
