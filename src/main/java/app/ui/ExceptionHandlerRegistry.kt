package app.ui

import kotlin.jvm.functions.Function1

internal object ExceptionHandlerRegistry : ExceptionMapper() {

    private val handlers = ExceptionCreatorCache()

    override fun mapThrowable(c: Class<out Throwable>): Function1<Throwable, Throwable> {
        return handlers.get(c) as Function1<Throwable, Throwable>
    }
}
