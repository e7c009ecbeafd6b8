package app.ui

import java.lang.reflect.Constructor

/** Copies an exception through its (message) constructor and keeps the original as the cause. */
internal class StringMessageFactory(private val constructor: Constructor<*>) : (Throwable) -> Throwable {
    override fun invoke(p1: Throwable): Throwable {
        return (constructor.newInstance(p1.message) as Throwable).apply {
            initCause(p1)
        }
    }
}
