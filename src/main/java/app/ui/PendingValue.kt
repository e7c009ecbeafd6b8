package app.ui

abstract class PendingValue(@JvmField val initial: LockFreeNode2) : MemoizedFunction<LockFreeNode2>() {

    @JvmField
    var pending: LockFreeNode2? = null

    public override fun store(affected: LockFreeNode2, failure: Any?) {
        // a null failure means the operation succeeded and the initial node is installed
        val next = if (failure == null) initial else pending
        if (next != null && LockFreeNode2.prevUpdater.compareAndSet(affected, this, next) && failure == null
        ) {
            LockFreeNode2.removeFrom(initial, pending!!)
        }
    }
}
