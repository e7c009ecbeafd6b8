/*
 * Unchecked casts that turn ErrorCallback and ThrowableHandler values into plain (Throwable) ->
 * Unit functions, plus a helper that invokes such a function.
 */
package app.ui

@Suppress("UNCHECKED_CAST")
fun asThrowableHandler(function: ErrorCallback): (Throwable) -> Unit =
    function as (Throwable) -> Unit

fun invokeThrowableHandler(function: (Throwable) -> Unit, throwable: Throwable) {
    function.invoke(throwable)
}

@Suppress("UNCHECKED_CAST")
fun asThrowableHandlerFrom(
    function: ThrowableHandler
): (Throwable) -> Unit = function as (Throwable) -> Unit
