package app.ui

import kotlin.jvm.internal.Ref

/**
 * Builds the block that collects the upstream flow of [owner] within a scope,
 * handing each value to [collector] through a shared holder.
 */
internal fun <T> collectInScope(
    owner: TransformFlow2<T>,
    collector: ValueCollector<T>
): suspend yxm.() -> Unit = {
    val latest = Ref.ObjectRef<Any?>()
    owner.flow.collect(ScopedValueCollector(latest, this, owner, collector))
}
