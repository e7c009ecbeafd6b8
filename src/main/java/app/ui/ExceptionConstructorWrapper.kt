package app.ui

import java.lang.reflect.Constructor

/** Copies an exception through its (cause) constructor. */
internal class ExceptionConstructorWrapper(private val constructor: Constructor<*>) : (Throwable) -> Throwable {
    override fun invoke(p1: Throwable): Throwable {
        return constructor.newInstance(p1) as Throwable
    }
}
