/*
 * Runs the owner's select and resumes its continuation with the result, or with the thrown
 * failure; the suppression grants access to internal coroutine members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

internal class ErrorHandlingLambda(private val owner: BlockingCoroutine<*>) {

    suspend fun invoke(scope: CoroutineScope) {
        val result: Any?
        try {
            result = (owner as kotlinx.coroutines.selects.SelectImplementation<*>).doSelect()
        } catch (cause: Throwable) {
            deliverFailure(owner.continuation, cause)
            return
        }
        deliverValue(owner.continuation as ResumableContinuation<Any?>, result)
    }
}
