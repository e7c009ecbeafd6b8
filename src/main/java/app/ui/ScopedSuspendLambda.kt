package app.ui

import kotlinx.coroutines.runInterruptible

// Runs the block with the coroutine context of the receiving scope.
internal fun <T> scopedBlock(block: () -> T): suspend WorkScope.() -> T = {
    runInterruptible(coroutineContext, block)
}
