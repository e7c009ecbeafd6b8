/*
 * Extension helpers let a ContextElement act as a CoroutineContext.Element by casting it and
 * delegating plus, fold, minusKey and get.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * Операции CoroutineContext.Element по умолчанию для ContextElement.
 */
operator fun <S> ContextElement<S>.plus(other: CoroutineContext): CoroutineContext = (this as Element).plus(other)

/**
 * Each helper casts first, so a ContextElement that does not also implement Element throws
 * ClassCastException.
 */
fun <S, R> ContextElement<S>.fold(initial: R, operation: (R, Element) -> R): R =
    (this as Element).fold(initial, operation)

fun <S> ContextElement<S>.minusKey(key: Key<*>): CoroutineContext = (this as Element).minusKey(key)

operator fun <S, E : Element> ContextElement<S>.get(key: Key<E>): E? = (this as Element).get(key)
