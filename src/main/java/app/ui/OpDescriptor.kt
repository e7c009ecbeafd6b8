package app.ui

/**
 * An operation that stands in a lock-free list's link while it runs ([LockFreeNode2]); whoever
 * meets it helps it on by calling [perform] with the node that it was found in.
 */
abstract class OpDescriptor {
    abstract fun perform(affected: Any?): Any?

    /** The operation that this descriptor belongs to. */
    abstract fun atomicOp(): MemoizedFunction<*>?
}
