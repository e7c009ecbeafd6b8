package app.ui

/**
 * A state that a signal holds; [SENTINEL] is the one that stands for "nothing signalled", which
 * SentinelCheckLambda tells apart from every other state.
 */
internal class SignalState {
    companion object {
        @JvmField
        val SENTINEL = SignalState()
    }
}
