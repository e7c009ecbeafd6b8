package app.ui

// Loads the value and hands either the result or the failure to the awaiter's target.
internal suspend fun WorkScope.loadSuspend(awaiter: SuspendAwaiter) {
    val result = try {
        awaiter.load()
    } catch (throwable: Throwable) {
        awaiter.target.resumeWithError(
            throwable = throwable
        )
        return
    }
    awaiter.target.resumeWithValue(
        value = result
    )
}
