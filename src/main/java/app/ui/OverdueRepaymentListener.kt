/*
 * A callback that receives the loaded list of overdue repayment records.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepaymentData

interface OverdueRepaymentListener {
    fun onOverdueRepaymentsLoaded(data: List<OverdueRepaymentData>)
}
