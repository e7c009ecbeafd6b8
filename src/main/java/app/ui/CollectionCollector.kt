@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

/** The flow operators that the app's own flows reach through the served ones. */
internal object CollectionCollector {
    private fun <T> ValueFlow<T>.served(): Flow<T> = flow {
        val downstream = this
        collect(object : ValueCollector<T> {
            override suspend fun emit(value: T) = downstream.emit(value)
        })
    }

    private fun <T> Flow<T>.own(): ValueFlow<T> = object : ValueFlow<T> {
        override suspend fun collect(collector: ValueCollector<in T>) = this@own.collect(collector)
    }

    fun <T> distinctUntilChanged(flow: ValueFlow<T>): ValueFlow<T> = flow.served().distinctUntilChanged().own()

    fun <T> dropWhile(flow: ValueFlow<T>, predicate: suspend (T) -> Boolean): ValueFlow<T> = flow.served().dropWhile(predicate).own()

    suspend fun <T> collectLatest(flow: ValueFlow<T>, action: suspend (T) -> Unit) = flow.served().collectLatest(action)

    suspend fun <T> first(flow: ValueFlow<T>, predicate: suspend (T) -> Boolean): T = flow.served().first(predicate)

    suspend fun collectAll(flow: ValueFlow<*>) = flow.served().collect()

    suspend fun <T> emitAll(collector: ValueCollector<T>, flow: ValueFlow<T>) = collector.emitAll(flow.served())

    suspend fun <T> emitAll(collector: ValueCollector<T>, channel: ReceiveChannel<T>) = collector.emitAll(channel)

    fun <T> flattenSequentially(flows: ValueFlow<ValueFlow<T>>): ValueFlow<T> =
        flows.served().map { it.served() }.flattenConcat().own()

    fun <T> bufferTransform(flows: ValueFlow<ValueFlow<T>>, concurrency: Int): ValueFlow<T> =
        flows.served().map { it.served() }.flattenMerge(concurrency).own()

    fun <T> mergeAll(flows: Iterable<ValueFlow<T>>): ValueFlow<T> = flows.map { it.served() }.merge().own()

    fun <T, R> transformLatestFlow(flow: ValueFlow<T>, transform: suspend ValueCollector<R>.(T) -> Unit): ValueFlow<R> =
        flow.served().transformLatest<T, R> { value ->
            val downstream = this
            transform(object : ValueCollector<R> {
                override suspend fun emit(value: R) = downstream.emit(value)
            }, value)
        }.own()

    fun <T> debounce(flow: ValueFlow<T>, timeoutMillis: Long): ValueFlow<T> = flow.served().debounce(timeoutMillis).own()

    fun <T> sample(flow: ValueFlow<T>, periodMillis: Long): ValueFlow<T> = flow.served().sample(periodMillis).own()

    fun <T, R> buildScanFlow(flow: ValueFlow<T>, initial: R, operation: suspend (R, T) -> R): ValueFlow<R> =
        flow.served().scan(initial, operation).own()

    fun <T> just(value: T): ValueFlow<T> = flowOf(value).own()

    suspend fun <T> collectOrFailure(flow: ValueFlow<T>, collector: FlowCollector<T>): Throwable? = flow.served().catchImpl(collector)
}
