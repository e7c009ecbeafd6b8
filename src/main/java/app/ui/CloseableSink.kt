/*
 * Job that can also report whether it is done and take a failure cause, answering with a Boolean.
 */
package app.ui

interface CloseableSink : Job {
    fun isDone(): Boolean

    fun handleError(cause: Throwable): Boolean
}
