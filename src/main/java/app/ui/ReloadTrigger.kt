/*
 * RxJava function that sets the repository DAO flag to false on each emission.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function

internal class ReloadTrigger<T, R>(
    private val outer: QuickLoginRepository3
) : Function<Any, Unit> {

    override fun apply(t: Any) {
        // A non-Boolean item throws ClassCastException.
        refresh(t as Boolean)
    }

    fun refresh(boolean: Boolean) {
        QuickLoginRepository3.getDao(outer).setFlag(false)
    }
}
