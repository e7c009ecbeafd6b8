package app.ui

import kotlin.coroutines.Continuation

/**
 * A source of [Continuation] instances that can be resolved based on a value.
 */
abstract class ContinuationSource<F> {
    abstract fun accepts(value: F): Boolean
    abstract fun getContinuations(value: F): Array<out Continuation<Unit>?>
}
