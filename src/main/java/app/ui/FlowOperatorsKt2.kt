/*
 * Builds ValueFlow operators by wrapping a source flow in an operator class that applies the
 * operation when the flow is collected. Most functions cast the lambda to an erased function type
 * and cast the wrapper back to the generic flow type. Type correctness therefore depends on the
 * wrapping classes, which is why unchecked casts are suppressed.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import kotlin.collections.IndexedValue
import kotlin.reflect.KClass

fun <T, R> mapFlow (flow: ValueFlow<T>, transform: suspend (T) -> R): ValueFlow<R> =
  TransformingFlow(flow, transform as kotlin.jvm.functions.Function2<Any?, Any?, Any?>) as ValueFlow<R>

fun <T> filterFlow (flow: ValueFlow<T>, predicate: suspend (T) -> Boolean): ValueFlow<T> =
  TransformingFlow5(flow, predicate as suspend (Any?) -> Boolean) as ValueFlow<T>

/**
 * Runs action for its side effect, then passes the same value on unchanged.
 */
fun <T> onEachFlow (flow: ValueFlow<T>, action: suspend (T) -> Unit): ValueFlow<T> =
  TransformingFlow6(flow) { action(it); it }

fun <T, R> scanFlowWith (flow: ValueFlow<T>, initial: R, report: suspend (R, T) -> R): ValueFlow<R> =
  CollectionCollector.buildScanFlow(flow, initial, report)

fun <T> distinctFlowBy (flow: ValueFlow<T>, selector: suspend (T) -> Boolean): ValueFlow<T> =
  TransformingFlow2(flow, selector as suspend (Any?) -> Any?) as ValueFlow<T>

fun <T> reduceFlow (flow: ValueFlow<T>, operation: suspend (T, T) -> T): ValueFlow<T> =
  ScanFlow(flow, operation as Function3<Any?, Any?, Any?, Any?>) as ValueFlow<T>

fun <T> ignoreErrors (flow: ValueFlow<T>): ValueFlow<T> = FlowWrapper(flow)

/**
 * The counter is local to each collect call, so every collection numbers its values 0, 1, 2 and so
 * on from the start again.
 */
fun <T> indexFlow (flow: ValueFlow<T>): ValueFlow<IndexedValue<T>> = object : ValueFlow<IndexedValue<T>> {
  override suspend fun collect(collector: ValueCollector<in IndexedValue<T>>) {
    var index = 0
    flow.collect(ValueCollector { collector.emit(IndexedValue(index++, it)) })
  }
}

/**
 * The reified R lets callers write filterIsInstanceFlow<Foo>(flow), which forwards Foo::class to
 * filterIsInstanceOf.
 */
inline fun <reified R : Any> filterIsInstanceFlow (flow: ValueFlow<*>): ValueFlow<R> = filterIsInstanceOf(flow, R::class)

fun <T, R> scanFlow (flow: ValueFlow<T>, initial: R, operation: suspend (R, T) -> R): ValueFlow<R> =
  TransformedFlow(initial, flow, operation as suspend (Any?, Any?) -> Any?) as ValueFlow<R>

fun <T, R> transformFlow (flow: ValueFlow<T>, transform: suspend (T) -> R): ValueFlow<R> =
  MappingFlow(flow, transform as Function2<*, *, *>) as ValueFlow<R>

fun <R : Any> filterIsInstanceOf (flow: ValueFlow<*>, klass: KClass<R>): ValueFlow<R> = ClassFilteredFlow(flow, klass) as ValueFlow<R>
