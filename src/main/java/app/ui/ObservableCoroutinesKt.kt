/*
 * Thin wrappers that forward to the kotlinx.coroutines async, launch, runBlocking and withContext
 * builders, always passing context and start explicitly rather than relying on defaults.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred as PendingResult
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns the Deferred from async, which starts as start says and yields the block's result or
 * exception on await.
 */
fun <T> TaskScope.asObservable(
        context: CoroutineContext,
        start: StartMode,
        block: suspend TaskScope.() -> T
): PendingResult<T> = async(context, start, block)

fun TaskScope.launchCompletable(
        context: CoroutineContext,
        start: StartMode,
        block: suspend TaskScope.() -> Unit
): TaskHandle = launch(context, start, block)

/**
 * Blocks the calling thread until the block finishes and returns its value; the Throws annotation
 * lets Java callers catch an interrupted wait.
 */
@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext, block: suspend TaskScope.() -> T): T {
    return kotlinx.coroutines.runBlocking(context, block)
}

/**
 * Runs the block with this dispatcher as its context and suspends the caller until it returns.
 */
suspend fun <T> CoroutineDispatcher.awaitValue(
        block: suspend TaskScope.() -> T
): T = withContext(this, block)

suspend fun <T> awaitOn(
        context: CoroutineContext,
        block: suspend TaskScope.() -> T
): T = withContext(context, block)
