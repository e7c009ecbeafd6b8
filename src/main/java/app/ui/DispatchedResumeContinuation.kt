package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class DispatchedResumeContinuation<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {
    @JvmField
    val delegate: Continuation<T> = uCont

    override fun afterResume(state: Any?) {
        delegate.resumeWith(recoverResult(state, delegate))
    }

    override fun dispatchResume(state: Any?) {
        delegate.intercepted().resumeCancellable(recoverResult(state, delegate))
    }

    final override fun isScoped(): Boolean = true

    final override fun getStackTraceElement(): StackTraceElement? = null

    final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
}
