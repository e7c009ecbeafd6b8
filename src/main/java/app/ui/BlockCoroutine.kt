package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.AbstractCoroutine

// The block is created up front and only resumed once startBlock runs.
internal class BlockCoroutine(
    parentContext: CoroutineContext,
    block: suspend LaunchScope.() -> Unit,
) : AbstractCoroutine<Unit>(
    parentContext, initParentJob = true, active = false
) {
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.resumeCoroutine(this)
    }
}
