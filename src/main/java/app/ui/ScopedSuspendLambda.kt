package app.ui

// Runs the block with the coroutine context of the receiving scope.
internal fun <T> scopedBlock(block: () -> T): suspend WorkScope.() -> T = {
    ScopeRunner.run(coroutineContext, block)
}
