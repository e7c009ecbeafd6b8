package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// The block is created up front and only resumed once startBlock runs.
internal class BlockCoroutine(
    parentContext: CoroutineContext,
    block: suspend LaunchScope.() -> Unit,
) : CoroutineBase(
    parentContext, initParentJob = false
) {
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun startBlock() {
        continuation.resumeCoroutine(this)
    }
}
