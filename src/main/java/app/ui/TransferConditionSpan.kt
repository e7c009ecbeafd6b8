/*
 * A clickable text span that, on click, runs expired tasks from TaskLeaseRegistry and the
 * integrity check, then opens the transfer conditions HTML screen titled from the owning
 * fragment's string resource.
 */
package app.ui

import android.text.style.ClickableSpan
import android.view.View
import kh.com.ucb.ebank.mobilebanking.R

class TransferConditionSpan internal constructor(private val owner: BakongConfirmFragment2) : ClickableSpan() {
    override fun onClick(widget: View) {
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        CommonHtmlActivity.startHtmlActivity(
            owner.requireContext(),
            owner.getString(R.string.title_condition_transfer),
            HtmlType.TRANSFER_CONDITION
        )
    }
}
