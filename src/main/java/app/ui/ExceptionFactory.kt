/*
 * Creates a throwable through a stored no-argument constructor and sets the given throwable as its
 * cause.
 */
package app.ui

import java.lang.reflect.Constructor

internal class ExceptionFactory(constructor: Constructor<*>) : (Throwable) -> Throwable {
    private val constructor: Constructor<*> = constructor

    override fun invoke(p1: Throwable): Throwable {
        return (constructor.newInstance() as Throwable).apply {
            initCause(p1)
        }
    }
}
