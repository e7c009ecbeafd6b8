/*
 * Combines LockFreeNode2 with the (Throwable) -> Unit type; subclasses supply handle.
 */
package app.ui

abstract class ThrowableHandler : LockFreeNode2(), (Throwable) -> Unit {
    abstract fun handle(throwable: Throwable)
}
