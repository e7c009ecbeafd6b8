/*
 * Mapping function that turns a continuation frame into a CoroutineInfoSnapshot. It returns null
 * when AgentSettings excludes the frame or its owner has no context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.jvm.internal.Lambda

class PayloadMapper : Lambda<CoroutineInfoSnapshot?>(1),
    Function1<StackFrameContinuation<*>, CoroutineInfoSnapshot?> {

    override fun invoke(pm: StackFrameContinuation<*>): CoroutineInfoSnapshot? {
        return if (!AgentSettings.isExcluded(AgentSettings.excludeFilter, pm)) {
            // The elvis return makes a missing context yield null rather than a snapshot.
            CoroutineInfoSnapshot(pm.frameOwner, pm.frameOwner.context ?: return null)
        } else {
            null
        }
    }
}
