/*
 * Collects the flow into the forwarding collector and always releases the lock afterwards, whether
 * collection finishes normally or throws.
 */
package app.ui

class FlowCollectWithRelease(
    private val flow: ValueFlow<Any?>,
    private val collector: ForwardingCollector,
    private val lock: Releasable
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        try {
            flow.collect(collector)
        } finally {
            lock.release()
        }
    }
}
