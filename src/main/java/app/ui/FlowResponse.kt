package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * The main dispatcher that stands in when none could be made (SafeExecutor.wrapError, EmptyResultNode):
 * it is its own parent, and every use fails with the cause that kept the real one from being made.
 */
class FlowResponse(private val cause: Throwable?, private val errorHint: String? = null) : AbstractDispatcher() {

    override fun getParentDispatcher(): AbstractDispatcher = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()

    override fun dispatch(context: CoroutineContext, block: Runnable): Unit = missing()

    private fun missing(): Nothing =
        throw IllegalStateException("no main dispatcher" + (errorHint?.let { ": $it" } ?: ""), cause)
}
