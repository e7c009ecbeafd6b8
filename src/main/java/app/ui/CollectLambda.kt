@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.jvm.internal.Ref

/**
 * Builds the block that collects the upstream flow of [owner] within a scope,
 * handing each value to [collector] through a shared holder.
 */
internal fun <T, R> collectInScope(
    owner: TransformFlow2<T, R>,
    collector: FlowCollector<R>
): suspend CoroutineScope.() -> Unit = {
    val latest = Ref.ObjectRef<Any?>()
    owner.flow.collect(ScopedValueCollector(latest, this, owner, collector))
}
