package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ChequeFragmentFactory : Lambda<StackFrameWrapper?>(1),
    Function1<StackFrameContinuation, StackFrameWrapper?> {

    override fun invoke(pm: StackFrameContinuation): StackFrameWrapper? {
        return if (!AgentSettings.isExcluded(AgentSettings.excludeFilter, pm)) {
            StackFrameWrapper(pm.frameOwner, pm.frameOwner.creationContext() ?: return null)
        } else {
            null
        }
    }
}
