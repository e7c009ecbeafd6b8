package app.ui

/**
 * A child's handle on its parent job (as [ErrorObserverDelegate] is): [job] is the parent, [tryHandle]
 * hands it the child's failure and answers whether the parent takes it.
 */
interface ErrorHandler : Disposable2 {
    val job: Job

    fun tryHandle(e: Throwable): Boolean
}
