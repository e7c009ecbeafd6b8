/*
 * Extension helpers that build wrapper flows around ValueFlow. The transform operators wrap the
 * source in TransformFlow3 and onStartFlow in ExceptionHandlingFlow. onStartEmit goes through a
 * kotlinx flow into ScopedFlow, so an action runs before the upstream values. The unchecked casts
 * erase the type parameters to Any?, so one implementation class serves every element type.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

fun <T, R> ValueFlow<T>.flatTransform(transform: suspend ValueCollector<R>.(T) -> Unit): ValueFlow<R> {
    return TransformFlow3(this, transform as suspend (ValueCollector<Any?>, Any?) -> Unit) as ValueFlow<R>
}
fun <T> ValueFlow<T>.onStartFlow(action: suspend ValueCollector<T>.() -> Unit): ValueFlow<T> =
    ExceptionHandlingFlow(this, action as suspend ValueCollector<Any?>.() -> Unit) as ValueFlow<T>
/**
 * Public entry to catchRecover, which runs the handler and rethrows any failure it raises, with
 * the original cause attached.
 */
suspend fun <T> catchDelegate(collector: ValueCollector<T>, transform: suspend ValueCollector<T>.(e: Throwable?) -> Unit, cause: Throwable?) {
    catchRecover(collector, transform, cause)
}

private suspend fun <T> catchRecover(collector: ValueCollector<T>, transform: suspend ValueCollector<T>.(e: Throwable?) -> Unit, cause: Throwable?) {
	try {
		transform(collector, cause)
	} catch (e: Throwable) {
		// keep the original failure attached to the one raised by the handler
		if (cause != null && cause !== e) {
			// The identity check matters because Throwable.addSuppressed throws
			// IllegalArgumentException when handed the same exception.
			e.addSuppressed(cause)
		}
		throw e
	}
}

/**
 * Rethrows the stored error when the collector is a ThrowingCollector; any other collector returns
 * without effect.
 */
fun ValueCollector<*>.throwIfFailed() {
	val catchingCollector = this as? ThrowingCollector
	if (catchingCollector != null) {
		throw catchingCollector.error
	}
}

fun <T> ValueFlow<T>.catchErrors(transform: suspend ValueCollector<T>.(e: Throwable?) -> Unit): ValueFlow<T> = catch(transform)

fun <T, R> ValueFlow<T>.mapTransform(transform: suspend (ValueCollector<R>, T) -> Unit): ValueFlow<R> =
    TransformFlow3(this, transform as suspend (ValueCollector<Any?>, Any?) -> Unit) as ValueFlow<R>
fun <T> ValueFlow<T>.onStartEmit(action: suspend ValueCollector<T>.() -> Unit): ValueFlow<T> {
    // Re-emits every value of this ValueFlow through a kotlinx flow so that ScopedFlow can consume
    // it.
    val source = kotlinx.coroutines.flow.flow<T> { this@onStartEmit.collect(ValueCollector { emit(it) }) }
    // The action runs against a collector that forwards to the downstream one, so anything it
    // emits reaches the same consumer ahead of the source values.
    val started = ScopedFlow<T>({ val downstream = this; ValueCollector<T> { downstream.emit(it) }.action() }, source)
    // Adapts the result back to ValueFlow by delegating each collect call.
    return object : ValueFlow<T> {
        override suspend fun collect(collector: ValueCollector<in T>) = started.collect(collector)
    }
}
