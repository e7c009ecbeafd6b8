/*
 * Sorts threads by the coroutine scheduler. Any scheduler worker counts as a pool thread, but only
 * a worker in the CPU_ACQUIRED state counts as owned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.scheduling.CoroutineScheduler

fun isPoolThread(thread: Thread): Boolean = thread is CoroutineScheduler.Worker

fun isOwnedThread(thread: Thread): Boolean = thread is CoroutineScheduler.Worker && (thread.state === CoroutineScheduler.WorkerState.CPU_ACQUIRED)
