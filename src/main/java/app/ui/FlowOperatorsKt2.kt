package app.ui

import kotlin.collections.IndexedValue
import kotlin.reflect.KClass

fun <T, R> mapFlow (flow: ValueFlow<T>, transform: suspend (T) -> R): ValueFlow<R> = TransformingFlow(flow, transform)

fun <T> filterFlow (flow: ValueFlow<T>, predicate: suspend (T) -> Boolean): ValueFlow<T> =
  TransformingFlow5(flow, predicate as suspend (Any?) -> Boolean) as ValueFlow<T>

fun <T> onEachFlow (flow: ValueFlow<T>, action: suspend (T) -> Unit): ValueFlow<T> =
  TransformingFlow6(flow) { action(it); it }

fun <T, R> scanFlowWith (flow: ValueFlow<T>, initial: R, report: suspend (R, T) -> R): ValueFlow<R> =
  CollectionCollector.buildScanFlow(flow, initial, report)

fun <T> distinctFlowBy (flow: ValueFlow<T>, selector: suspend (T) -> Boolean): ValueFlow<T> =
  TransformingFlow2(flow, selector)

fun <T> reduceFlow (flow: ValueFlow<T>, operation: suspend (T, T) -> T): ValueFlow<T> = ScanFlow(flow, operation)

fun <T> ignoreErrors (flow: ValueFlow<T>): ValueFlow<T> = FlowWrapper(flow)

fun <T> indexFlow (flow: ValueFlow<T>): ValueFlow<IndexedValue<T>> = IndexingFlow(flow)

inline fun <reified R> filterIsInstanceFlow (flow: ValueFlow<*>): ValueFlow<R> = FilterIsInstanceFlow(flow)

fun <T, R> scanFlow (flow: ValueFlow<T>, initial: R, operation: suspend (R, T) -> R): ValueFlow<R> =
  TransformedFlow(initial, flow, operation)

fun <T, R> transformFlow (flow: ValueFlow<T>, transform: suspend (T) -> R): ValueFlow<R> =
  MappingFlow(flow, transform)

fun <R> filterIsInstanceOf (flow: ValueFlow<*>, klass: KClass<R>): ValueFlow<R> = ClassFilteredFlow(flow, klass)
