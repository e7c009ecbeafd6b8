package app.ui

/**
 * A handler that a job calls once with the cause of its completion (`null` when it completed
 * normally); the job nodes do their work in [handle].
 */
abstract class ThrowableHandlerB : (Throwable?) -> Unit {
    abstract fun handle(cause: Throwable?)

    override fun invoke(cause: Throwable?) = handle(cause)
}
