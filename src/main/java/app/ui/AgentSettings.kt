@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/**
 * The settings of the app's copy of the coroutine debug agent and its table of the coroutines it follows
 * (written from its callers: ClearCacheAction, ContextBinder, ContextInvokeLambda and PayloadMapper, which
 * turn a followed coroutine into a CoroutineInfoSnapshot unless it is finished or filtered out).
 */
class AgentSettings {

    // the coroutines followed, by their stack frame
    internal val captured = ConcurrentHashMap<StackFrameContinuation<*>, Boolean>()

    fun clearCache() = captured.clear()

    companion object {
        @JvmField
        val instance = AgentSettings()

        // the coroutines left out of the dumps, or none
        @JvmField
        var excludeFilter: ((StackFrameContinuation<*>) -> Boolean)? = null

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun isExcluded(filter: ((StackFrameContinuation<*>) -> Boolean)?, frame: StackFrameContinuation<*>) =
            filter?.invoke(frame) == true

        @JvmStatic
        fun isFinished(frame: StackFrameContinuation<*>) = isFinished(instance, frame)

        // a coroutine whose job is complete is finished and no longer followed
        @JvmStatic
        fun isFinished(settings: AgentSettings, frame: StackFrameContinuation<*>): Boolean {
            val job = frame.frameOwner.context?.get(Job) ?: return false
            if (!job.isCompleted) return false
            settings.captured.remove(frame)
            return true
        }
    }
}
