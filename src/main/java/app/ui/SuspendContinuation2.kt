/*
 * Holds state fields for a suspended call and, on resume, records the result, flags itself and
 * re-enters ContinuationUtil.runSuspended.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 挂起的延续实现，用于管理协程的恢复。
 */
internal class SuspendContinuation2<E>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    
    var resultState: Any? = null
    
    var recoveredItem: Any? = null
    
    var completedResultState: Any? = null
    
    var caughtException: Any? = null
    
    var eventHandledFlag = 0
    
    var receiver: Any? = null
    
    var pendingItem: Any? = null
    
    override fun invokeSuspend(receiver: Any?): Any? {
        this.completedResultState = receiver
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower 31 bits, so 3 becomes
        // 0x80000003.
        this.eventHandledFlag = this.eventHandledFlag or Int.MIN_VALUE
        // Passes null twice and this continuation, and returns whatever runSuspended returns.
        return ContinuationUtil.runSuspended(null, null, this)
    }
}
