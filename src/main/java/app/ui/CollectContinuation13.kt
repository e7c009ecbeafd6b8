/*
 * Resumes a suspended collect on TransformingFlow5 by saving the resumed result and re-entering
 * collect with this continuation and a null collector.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation13(
    flow: TransformingFlow5<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private val flow5: TransformingFlow5<*> = flow
    var label2 = 0
    var result2: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        result2 = result
        // Setting the sign bit marks the label as resumed while keeping its lower state bits.
        label2 = label2 or Int.MIN_VALUE
        return flow5.collect(null, this)
    }
}
