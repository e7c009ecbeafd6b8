/*
 * Reports whether the held state is a different object from SentinelState's SENTINEL, compared by
 * reference.
 */
package app.ui

internal class SentinelCheckLambda(private val value: SignalState) {
  fun invoke() = value !== SignalState.SENTINEL
}
