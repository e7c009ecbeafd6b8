package app.ui

/**
 * A handler (a node of its job's handler list) that a job calls once with the cause of its completion (`null` when it completed
 * normally); the job nodes do their work in [handle].
 */
abstract class ThrowableHandlerB : LockFreeNode2(), (Throwable?) -> Unit {
    abstract fun handle(cause: Throwable?)

    override fun invoke(cause: Throwable?) = handle(cause)
}
