/*
 * The suppression lets this file reach internal members of FlowOwner from another module. Every
 * property is read from the FlowOwner once, during construction, and stored next to the supplied
 * coroutine context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * An immutable snapshot of a coroutine's info.
 */
class CoroutineInfoSnapshot internal constructor(
    info: FlowOwner,
    val context: CoroutineContext
) {
    val callerFrame: CoroutineStackFrame? = info.creationStackBottom

    val sequenceNumber: Long = info.sequenceNumber

    val creationStackTrace: List<StackTraceElement> = info.creationStackTrace

    val state: String = info.state

    val lastObservedThread: Thread? = info.lastObservedThread

    val lastObservedFrame: CoroutineStackFrame? = info.lastObservedFrame

    /**
     * Unlike the other properties, this one comes from a method call, made once while the object
     * is built.
     */
    val lastObservedStackTrace: List<StackTraceElement> = info.lastObservedStackTrace()
}
