/*
 * Suspending predicate that can be passed wherever a suspend (Throwable) -> Boolean is expected.
 */
package app.ui

internal class ErrorPredicateLambda : suspend (Throwable) -> Boolean {
    // Accepts every error
    override suspend operator fun invoke(e: Throwable): Boolean {
        return true
    }
}
