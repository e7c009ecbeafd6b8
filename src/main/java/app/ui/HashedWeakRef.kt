/*
 * Weak reference that stores its referent's hash code when it is built (0 for null), so the hash
 * stays readable after the referent is cleared.
 */
package app.ui

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class HashedWeakRef<T>(
    value: T?,
    queue: ReferenceQueue<T>?
) : WeakReference<T>(value, queue) {

    @JvmField
    val hash: Int = value?.hashCode() ?: 0
}
