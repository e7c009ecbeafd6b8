/*
 * Shared mapper that returns, for each exception class, a cached function that turns a throwable
 * into a mapped one.
 */
package app.ui

import kotlin.jvm.functions.Function1

internal object ExceptionHandlerRegistry : ExceptionMapper() {

    private val handlers = ExceptionCreatorCache()

    override fun mapThrowable(c: Class<out Throwable>): (Throwable) -> Throwable {
        return handlers.get(c)
    }
}
