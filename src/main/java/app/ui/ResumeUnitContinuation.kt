/*
 * Registry entry whose handler resumes the stored Unit continuation normally, even when given a
 * throwable.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resume Unit continuation.
 */
internal class ResumeUnitContinuation(
    private val continuation: Continuation<Unit>
) : BaseRegistryEntry() {
    override fun handle(e: Throwable?) {
        continuation.resume(Unit)
    }
}
