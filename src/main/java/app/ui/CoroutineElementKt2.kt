/*
 * Top-level functions that pass each CoroutineContext operation straight to the given
 * CoroutineErrorHandler, so its context behaviour can be called as plain functions.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

fun plus(handler: CoroutineErrorHandler, context: CoroutineContext): CoroutineContext =
    handler.plus(context)

fun <R> fold(handler: CoroutineErrorHandler, initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    handler.fold(initial, operation)

fun minusKey(handler: CoroutineErrorHandler, key: CoroutineContext.Key<*>): CoroutineContext =
    handler.minusKey(key)

fun <E : CoroutineContext.Element> get(handler: CoroutineErrorHandler, key: CoroutineContext.Key<E>): E? =
    handler.get(key)
