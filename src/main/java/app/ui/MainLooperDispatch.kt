/*
 * Builds main-looper handlers and dispatchers, and suspends coroutines until the next
 * Choreographer frame, resuming them with the frame time in nanoseconds. asHandler chooses a plain
 * or asynchronous Handler from the async flag and platform level, and mainHandlerDispatcher wraps
 * an async main-looper handler, or is null if building it throws. Frame waits share a cached
 * Choreographer: awaitNextFrame posts to it directly once set, otherwise scheduleFrameAwait
 * fetches it on the main thread, hopping there through Dispatchers.Main when called elsewhere, and
 * stores it for later calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.CancellableContinuation as CancellableWaiter
import kotlinx.coroutines.CancellableContinuationImpl as CancellableWaiterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.HandlerContext as HandlerDispatch
import kotlinx.coroutines.android.HandlerDispatcher as ScheduledDispatcher
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private const val HALF_MAX_LONG = 4611686018427387903L

/**
 * Filled only by ensureChoreographerAndPost, which runs on the main looper, so it holds the main
 * thread's Choreographer.
 */
@Volatile
private var choreographer: Choreographer? = null

/**
 * Dispatcher backed by an async handler on the main looper, or null when it could not be created.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Use Dispatchers.Main instead")
@JvmField
val mainHandlerDispatcher: ScheduledDispatcher? = runCatching {
    HandlerDispatch(Looper.getMainLooper().asHandler(true))
}.getOrNull()

/**
 * Creates a [ScheduledDispatcher] from the specified [Handler] with the given [name].
 */
@JvmOverloads
fun Handler.asScheduledDispatcher(name: String? = null): ScheduledDispatcher =
    HandlerDispatch(this, name)

/**
 * Creates a [Handler] for the given [Looper]; when [async] is set, hidden platform APIs are used to
 * obtain an asynchronous handler where they exist.
 */
fun Looper.asHandler(async: Boolean): Handler {
    // Without async the ordinary constructor is enough.
    if (!async) {
        return Handler(this)
    }
    // From API 28 a static Handler factory taking a Looper is looked up by reflection under a
    // decoded name and invoked with this looper.
    if (Build.VERSION.SDK_INT >= 28) {
        return Handler::class.java.getDeclaredMethod(
            ShortKeyDecoder.decode("", (KeySeed.value() xor 0xffff9862.toInt()).toShort()),
            Looper::class.java,
        ).invoke(null, this) as Handler
    }

    // Below API 28 the hidden constructor with a Callback and an async flag is used, created with
    // a null callback and async set to true.
    val primary: Constructor<Handler> = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType,
        )
    } catch (error: NoSuchMethodException) {
        // If that constructor does not exist, a plain synchronous handler is returned instead.
        return Handler(this)
    }

    return primary.newInstance(this, null, true)
}

suspend fun awaitFrameFallback(): Long = scheduleFrameAwait()

private suspend fun scheduleFrameAwait(): Long = suspendCoroutineUninterceptedOrReturn { continuation ->
    val waiter = CancellableWaiterImpl<Long>(continuation.intercepted(), 1)
    waiter.initCancellability()
    // Choreographer.getInstance belongs to the calling thread's looper, so the instance is only
    // fetched on the main thread; other callers first dispatch there.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        postOnMainChoreographer(waiter)
    } else {
        Dispatchers.Main.dispatch(waiter.context, Runnable { ensureChoreographerAndPost(waiter) })
    }
    // Returns the frame time if already resumed, or the suspension marker so the caller stays
    // suspended until the frame callback runs.
    waiter.getResult()
}

suspend fun awaitNextFrame(): Long {
    val current = choreographer
    // Fast path once the choreographer is cached: no thread check or dispatch is needed.
    if (current != null) {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val waiter = CancellableWaiterImpl<Long>(continuation.intercepted(), 1)
            waiter.initCancellability()
            postFrame(current, waiter)
            waiter.getResult()
        }
    }
    return scheduleFrameAwait()
}

fun postOnMainChoreographer(waiter: CancellableWaiter<in Long>) {
    ensureChoreographerAndPost(waiter)
}

private fun ensureChoreographerAndPost(waiter: CancellableWaiter<in Long>) {
    val current = choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }
    postFrameTo(current, waiter)
}

fun postFrame(choreographer: Choreographer, waiter: CancellableWaiter<in Long>) {
    postFrameTo(choreographer, waiter)
}

private fun postFrameTo(choreographer: Choreographer, waiter: CancellableWaiter<in Long>) {
    // The frame callback resumes the waiter on Main without another dispatch, passing the frame
    // time in nanoseconds.
    choreographer.postFrameCallback { frameTimeNanos ->
        with(waiter) { Dispatchers.Main.resumeUndispatched(frameTimeNanos) }
    }
}
