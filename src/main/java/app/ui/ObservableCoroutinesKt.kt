package app.ui

import kotlin.coroutines.CoroutineContext

fun <T> TaskScope.asObservable(
        context: CoroutineContext,
        start: StartMode,
        block: suspend TaskScope.() -> T
): PendingResult<T> = CoroutineBuilders.asObservable(this, context, start, block)

fun TaskScope.launchCompletable(
        context: CoroutineContext,
        start: StartMode,
        block: suspend TaskScope.() -> Unit
): TaskHandle = CoroutineBuilders.launchCompletable(this, context, start, block)

@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext, block: suspend TaskScope.() -> T): T {
    return BlockingBuilders.runBlocking(context, block)
}

suspend fun <T> TaskDispatcher.awaitValue(
        block: suspend TaskScope.() -> T
): T = CoroutineBuilders.awaitValue(this, block)

suspend fun <T> awaitOn(
        context: CoroutineContext,
        block: suspend TaskScope.() -> T
): T = CoroutineBuilders.awaitOn(context, block)
