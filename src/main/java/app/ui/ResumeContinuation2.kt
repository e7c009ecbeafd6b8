/*
 * Calls FlowDelays.suspendFor with zero and null and returns its result.
 */
package app.ui

internal object ResumeContinuation2 {
    suspend fun run(): Any? = FlowDelays.suspendFor(0L, null)
}
