/*
 * Once home-loan data arrives, shows the disbursement date and passes the loan data to the
 * fragment's adapter.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

internal class DisbursementDateBinder(
    private val owner: HomeLoanFragment
) : (HomeLoanInfoData?) -> Unit {

    override fun invoke(data: HomeLoanInfoData?) {
        bindDisbursementDate(data)
    }

    fun bindDisbursementDate(data: HomeLoanInfoData?) {
        // Null data leaves both the text and the adapter unchanged.
        if (data != null) {
            val binding = owner.binding
            val string = owner.getString(R.string.text_disbursement_date_with_date)
            // The localized template is filled by String.format, so it needs a format specifier
            // for the formatted loan date.
            binding.tvDisbursementDate.text = String.format(string, DateFormatter.formatDate(data.loanDate))
            val adapter = owner.adapter
            if (adapter != null) {
                adapter.setLoanInfo(data)
            }
        }
    }
}
