package app.ui

import app.ui.yxm

internal class ErrorHandlingLambda(private val owner: BlockingCoroutine) {

    suspend fun invoke(scope: yxm) {
        val result: Any?
        try {
            result = owner.runBlock()
        } catch (cause: Throwable) {
            resumeWithError(owner.continuation, cause)
            return
        }
        resumeWithValue(owner.continuation, result)
    }
}
