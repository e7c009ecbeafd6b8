@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "DEPRECATION")

package app.ui

// The coroutine names that the app's own copies use without an import: the served kotlinx types.
typealias Job = kotlinx.coroutines.Job
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
typealias Delay = kotlinx.coroutines.Delay
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
typealias Channel<E> = kotlinx.coroutines.channels.Channel<E>
typealias SendChannel<E> = kotlinx.coroutines.channels.SendChannel<E>
typealias ReceiveChannel<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
typealias ProducerScope<E> = kotlinx.coroutines.channels.ProducerScope<E>
typealias ChannelResult<T> = kotlinx.coroutines.channels.ChannelResult<T>

// The same things under the names that other copies use
typealias ValueCollector3<T> = ValueCollector<T>
typealias CollectableFlow<T> = ValueFlow<T>
typealias ChildJob = kotlinx.coroutines.JobSupport
typealias ParentJob = kotlinx.coroutines.ParentJob
typealias FlowEvent = kotlinx.coroutines.flow.SharingCommand
typealias FusibleFlow<T> = Collectible<T>
typealias ForwardingCollector = ValueCollector<Any?>
typealias ForwardValueCollector = ValueCollector<Any?>
typealias FlowIterator<E> = kotlinx.coroutines.channels.ChannelIterator<E>
typealias JobHandle = kotlinx.coroutines.Job
typealias ChildLink = kotlinx.coroutines.ChildHandle
typealias Mutex = ChannelBuffer
typealias TaskHandle = kotlinx.coroutines.Job
typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
typealias OverflowStrategy = kotlinx.coroutines.channels.BufferOverflow
typealias ScrollEvent = ListScrollEvent
typealias ResultQueue<R> = kotlinx.coroutines.selects.SelectBuilder<R>
typealias BroadcastSource<E> = kotlinx.coroutines.channels.BroadcastChannel<E>
internal typealias ResumableSource<E> = kotlinx.coroutines.channels.BroadcastChannelImpl<E>
typealias EmitTarget = ValueCollector<Any?>
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias SearchBarEvent = SearchBarState2
typealias SendChannelBridge<E> = kotlinx.coroutines.channels.SendChannel<E>
typealias ValueSender = kotlinx.coroutines.channels.SendChannel<Any?>
typealias ContinuationDelay = kotlinx.coroutines.Delay
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias WorkScope = kotlinx.coroutines.CoroutineScope
typealias ChannelScope = kotlinx.coroutines.CoroutineScope
typealias FlowScope<E> = kotlinx.coroutines.channels.ProducerScope<E>
typealias Flow2<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
typealias ElementPipe<E> = kotlinx.coroutines.channels.SendChannel<E>
typealias ChannelSource2<E> = kotlinx.coroutines.channels.Channel<E>
typealias BroadcastChannelApi<E> = kotlinx.coroutines.channels.BroadcastChannel<E>
typealias TaskFlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias ResultCallback5<T> = kotlinx.coroutines.CompletableDeferred<T>
typealias ScopedDeferred<T> = AsyncResult<T>
typealias ResumableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
typealias ContextElement<S> = kotlinx.coroutines.ThreadContextElement<S>
typealias CancellableContinuation3<R> = kotlinx.coroutines.selects.SelectBuilder<R>
typealias ChannelKey<R> = ContinuationCallback<R>
internal typealias CancellableContinuation2<T> = kotlinx.coroutines.CancellableContinuationImpl<T>
internal typealias CollectorScope<T> = kotlinx.coroutines.flow.internal.SafeCollector<T>
internal typealias FlowOwner = kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl

// Rx view events under the names other bindings use
typealias ValueObservable<T> = AbstractValueObservable<T>
typealias LiveDataBool<T> = AbstractValueObservable<T>
typealias SearchQueryTextEvent = SearchQueryEvent2
typealias MenuActionViewEvent = MenuItemBase
typealias FlingEvent = RecyclerFlingEvent
typealias RecyclerScrollEvent = RecyclerFlingEvent
internal typealias ScopedCoroutine<T> = kotlinx.coroutines.internal.ScopeCoroutine<T>
typealias MessageChannel<E> = kotlinx.coroutines.channels.SendChannel<E>
typealias SendResult<T> = kotlinx.coroutines.channels.ChannelResult<T>
internal typealias SchedulerCore<T> = kotlinx.coroutines.flow.SharedFlowImpl<T>
