/*
 * Strategy that, for a Throwable class, supplies a function mapping a throwable to another
 * throwable or null.
 */
package app.ui

abstract class ExceptionMapper {
    public abstract fun mapThrowable(exceptionClass: Class<out Throwable>): (Throwable) -> Throwable?
}
