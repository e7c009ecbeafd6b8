/*
 * Coroutine context key that lets a CoroutineDispatcher be found under the ContinuationInterceptor
 * key, with matching elements cast through ElementCastFunction.
 */
package app.ui

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor

@OptIn(ExperimentalStdlibApi::class)
public object CoroutineDispatcherKey : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(ContinuationInterceptor, ElementCastFunction)
