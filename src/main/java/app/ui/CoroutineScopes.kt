package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * Job member implementations for AsyncResult, delegated to JobDefaults.
 */
object CoroutineScopes {
    /**
     * Returns the job's context without the element of the supplied key.
     */
    @JvmStatic
    fun <T> withoutKey(result: AsyncResult<T>, key: CoroutineContext.Key<*>): CoroutineContext =
        result.minusKey(key)

    /**
     * Combines the job with another job.
     */
    @Deprecated(
        message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.",
        level = DeprecationLevel.ERROR
    )
    @JvmStatic
    fun <T> plusJob(result: AsyncResult<T>, other: Job): Job =
        other

    /**
     * Cancels the job.
     */
    @Deprecated(message = "Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
    @JvmStatic
    fun cancelJob(result: AsyncResult<*>) {
        result.cancel()
    }

    /**
     * Returns the job's context element for the supplied key.
     */
    @JvmStatic
    fun <T, E : CoroutineContext.Element> getKeyedElement(
        result: AsyncResult<T>,
        key: CoroutineContext.Key<E>
    ): E? = result[key]

    /**
     * Returns the job's context combined with the supplied context.
     */
    @JvmStatic
    fun <T> plusContext(result: AsyncResult<T>, context: CoroutineContext): CoroutineContext =
        result + context

    /**
     * Folds the job's context elements with the supplied operation.
     */
    @JvmStatic
    fun <T, R> foldContext(result: AsyncResult<T>, initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        result.fold(initial, operation)
}
