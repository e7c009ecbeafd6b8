/*
 * A completable job that attaches to its parent at construction and can finish normally or with an
 * exception. Whether it handles exceptions is fixed once, from the parent chain, when the instance
 * is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletableJob
open class SupervisorJobImpl(parent: Job?) : ChildJob(true), CompletableJob, CloseableSink {
    init {
        (this as JobSupport).initParentJob(parent)
    }

    /**
     * This is computed after initParentJob in init, since parentHandle is only set by then. Later
     * changes to the parent chain are not reflected.
     */
    private val parentHandlesExceptionFlag: Boolean = computeHandlesException()

    override fun completeExceptionally(exception: Throwable): Boolean =
        (this as JobSupport).makeCompleting(CompletedExceptionally(exception))

    override fun complete(): Boolean = (this as JobSupport).makeCompleting(Unit)

    /**
     * isDone itself completes the job and returns whether this call moved it into completing.
     */
    override fun isDone(): Boolean = complete()

    override fun handleError(cause: Throwable): Boolean = completeExceptionally(cause)

    // Walks up the chain of parent jobs and reports whether any of them handles exceptions.
    private fun computeHandlesException(): Boolean {
        val parentJob = (this as JobSupport).parentHandle as? ChildHandleNode
        var job = parentJob?.job ?: return false
        while (true) {
            if (job.handlesException) return true
            val handle = job.parentHandle as? ChildHandleNode ?: return false
            job = handle.job
        }
    }

    override val onCancelComplete: Boolean
        get() = true

    override val handlesException: Boolean
        get() = parentHandlesExceptionFlag
}
