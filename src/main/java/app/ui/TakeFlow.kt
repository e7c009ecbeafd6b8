@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Collects [flow] through a [LimitedCollector] that is given [limit]; an abort raised
 * for [collector] ends the collection.
 */
class TakeFlow(private val flow: ValueFlow<Any?>, private val limit: Int) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        val emitted = Ref.IntRef().apply { element = 0 }
        try {
            flow.collect(LimitedCollector(emitted, limit, collector))
        } catch (e: AbortFlowException) {
            e.checkOwnership(collector)
        }
    }
}
