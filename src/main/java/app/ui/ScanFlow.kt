package app.ui

import kotlin.jvm.internal.Ref

/** Collects [src] through a [RunningFoldCollector] whose shared state starts at [ConfigKeys.PRIMARY_KEY]. */
class ScanFlow(
    private val src: ValueFlow<Any?>,
    private val op: Function3<Any?, Any?, Any?, Any?>
) : ValueFlow<Any?> {

    override suspend fun collect(ec: ValueCollector<Any?>) {
        val acc = Ref.ObjectRef<Any?>().apply { element = ConfigKeys.PRIMARY_KEY }
        val collector = RunningFoldCollector(acc, op as suspend (Any?, Any?) -> Any?, ec)
        src.collect(collector)
    }

}
