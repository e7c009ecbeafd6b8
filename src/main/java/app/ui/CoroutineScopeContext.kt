/*
 * Lets a ResultCallback5 act as a coroutine context and job by casting it to AsyncResult and
 * delegating each call. A receiver that is not an AsyncResult fails with ClassCastException. The
 * Job plus overload exists only to reject that use at compile time, and cancelCompat stays hidden
 * for binary compatibility.
 */
package app.ui

import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext

public fun <T> ResultCallback5<T>.minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
    (this as AsyncResult<T>).minusKey(key)

public operator fun <T> ResultCallback5<T>.plus(context: CoroutineContext): CoroutineContext =
    (this as AsyncResult<T>).plus(context)

@Suppress("DEPRECATION_ERROR")
@Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
public operator fun <T> ResultCallback5<T>.plus(job: Job): Job =
    (this as AsyncResult<T>).plus(job)

@Suppress("UNCHECKED_CAST")
public operator fun <T, E : CoroutineContext.Element> ResultCallback5<T>.get(key: CoroutineContext.Key<E>): E? =
    (this as AsyncResult<T>).get(key)

public fun <R, T> ResultCallback5<T>.fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    (this as AsyncResult<T>).fold(initial, operation)

@Suppress("DEPRECATION")
@Deprecated(message = "Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
public fun ResultCallback5<*>.cancelCompat(): Unit =
    (this as AsyncResult<*>).cancel()
