package app.ui

class ResumeOnCancel(@JvmField val continuation: CancellableContinuation2<*>) : BaseHandler() {
    override fun handle(cause: Throwable?) {
        // Cancel the continuation with the cause taken from the owning job
        continuation.parentCancelled(continuation.getCancellationCause(getJob() as ParentJob?))
    }
}
