/*
 * Inline helper that runs action while holding the lock's monitor and returns its result.
 */
package app.ui

internal inline fun <T> synchronizedInvoke(lock: Any, action: () -> T): T = synchronized(lock, action)
