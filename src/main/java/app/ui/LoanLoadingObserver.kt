/*
 * Toggles the account screen by a loading flag. While loading, it shows the empty-list view and
 * hides the content, account, save and share sections; otherwise it does the reverse.
 */
package app.ui

import android.view.View
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal class LoanLoadingObserver(val owner: AmountInputFragment) : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        // A null value throws here.
        val isLoading = p1!!
        with(owner.binding) {
            tvEmptyAccountList.visibility = if (isLoading) View.VISIBLE else View.GONE
            scrollViewContent.visibility = if (isLoading) View.GONE else View.VISIBLE
            layoutAccount.visibility = if (isLoading) View.GONE else View.VISIBLE
            groupSave.visibility = if (isLoading) View.GONE else View.VISIBLE
            groupShare.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }
}
