package app.ui

fun <T, R> ValueFlow<T>.flatTransform(transform: suspend ValueCollector<R>.(T) -> Unit): ValueFlow<R> {
    return FlowBuilders.buildFlow(CollectLambda4(this, transform, null))
}
fun <T> ValueFlow<T>.onStartFlow(action: suspend ValueCollector<T>.() -> Unit): ValueFlow<T> = ExceptionHandlingFlow(this, action)
suspend fun <T> catchDelegate(collector: ValueCollector<T>, transform: suspend ValueCollector<T>.(e: Throwable?) -> Unit, cause: Throwable?) {
    catchRecover(collector, transform, cause)
}

private suspend fun <T> catchRecover(collector: ValueCollector<T>, transform: suspend ValueCollector<T>.(e: Throwable?) -> Unit, cause: Throwable?) {
	try {
		transform(collector, cause)
	} catch (e: Throwable) {
		// keep the original failure attached to the one raised by the handler
		if (cause != null && cause !== e) {
			e.addSuppressed(cause)
		}
		throw e
	}
}

fun ValueCollector<*>.throwIfFailed() {
	val catchingCollector = this as? ThrowingCollector<*>
	if (catchingCollector != null) {
		throw catchingCollector.e
	}
}

fun <T> ValueFlow<T>.catchErrors(transform: suspend ValueCollector<T>.(e: Throwable?) -> Unit): ValueFlow<T> = CatchFlow(this, transform)

fun <T, R> ValueFlow<T>.mapTransform(transform: suspend (ValueCollector<R>, T) -> Unit): ValueFlow<R> = TransformFlow3(this, transform)
fun <T> ValueFlow<T>.onStartEmit(action: suspend ValueCollector<T>.() -> Unit): ValueFlow<T> = ScopedFlow(action , this)
