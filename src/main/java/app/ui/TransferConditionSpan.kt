package app.ui

import android.text.style.ClickableSpan
import android.view.View
import kh.com.ucb.ebank.mobilebanking.R

class TransferConditionSpan internal constructor(private val owner: TransferScreen) : ClickableSpan() {
    override fun onClick(widget: View) {
        TaskLeaseRegistry.runExpiredTasks()
        TamperReporter.reportIfTampered()
        CommonHtmlActivity.startHtmlActivity(
            TransferScreen.contextOf(owner),
            owner.getString(R.string.title_condition_transfer),
            HtmlType.TRANSFER_CONDITION
        )
    }
}
