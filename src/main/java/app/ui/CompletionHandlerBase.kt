package app.ui

/** A handler that a job calls once with the cause of its completion (`null` when it completed normally). */
abstract class CompletionHandlerBase : (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
