/*
 * A Job that exposes its outcome as value, error, a suspending await and a typed flow.
 */
package app.ui

public interface AsyncResult<out T> : Job {
    public val value: T?
    public val error: Throwable?

    public suspend fun await(): T

    public val flow: TypedMarker<T>
}
