package app.ui

object FlowResults {
    fun <T> resumeWithResult(callback: ResultCallback5<T>, result: Result<T>): Boolean {
        val exception: Throwable? = result.exceptionOrNull()
        return if (exception == null) {
            callback.handleSuccess(result.getOrThrow())
        } else {
            callback.handleError(exception)
        }
    }

    fun <T> createChannel(job: ParentJob? = null): ResultCallback5<T> {
        return ValueChannel2(job)
    }

    fun <T> completed(value: T): ResultCallback5<T> {
        val channel = ValueChannel2<T>(null)
        channel.handleSuccess(value)
        return channel
    }
}
