/*
 * Caches, per exception class, the factory built by factoryFor for that class.
 */
package app.ui

internal class ExceptionCreatorCache internal constructor() : ClassValue<(Throwable) -> Throwable>() {
    override fun computeValue(type: Class<*>): (Throwable) -> Throwable {
        return factoryFor(type as Class<out Throwable>)
    }
}
