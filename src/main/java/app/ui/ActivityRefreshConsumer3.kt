/*
 * On each emission, casts the value to Boolean and asks the fragment's host FirstLoginActivity to
 * finish with its result.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

internal class ActivityRefreshConsumer3<T : Any>(
    private val fragment: ChequeApplyFragment,
) : Consumer<T> {
    override fun accept(t: T) {
        refreshActivity(t as Boolean)
    }

    fun refreshActivity(canApply: Boolean) {
        (fragment.requireActivity() as FirstLoginActivity).finishWithResult()
    }
}
