/*
 * Adapts a CoroutineDispatcher to Executor: a task runs inline on the caller's thread when no
 * dispatch is needed, otherwise the dispatcher receives it.
 */
package app.ui

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

internal class DispatcherExecutor(@JvmField val dispatcher: CoroutineDispatcher) : Executor {
  override fun execute(block: Runnable) {
    if(dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
      dispatcher.dispatch(EmptyCoroutineContext, block)
    }else {
      block.run()
    }
  }

  override fun toString(): String = dispatcher.toString()
}
