/*
 * Creates a new throwable of the constructor's type that carries the given throwable's message and
 * uses that throwable as its cause. The constructor must accept (String?, Throwable); otherwise
 * newInstance throws.
 */
package app.ui

import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda

internal class ThrowableCopier(
    private val constructor: Constructor<*>
) : Lambda<Throwable>(1), Function1<Throwable, Throwable> {
    override fun invoke(p1: Throwable): Throwable {
        val instance = constructor.newInstance(p1.message, p1) as Throwable
        return instance
    }
}
