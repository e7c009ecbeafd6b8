package app.ui

import androidx.core.view.isVisible
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.FinePercentData

// The fine of the loan's current period (HomeLoanViewModel3.finePercent, set by RenewalEligibilityMapper): the
// repayment form shows its penalty-fee part only while a fine applies (written from its caller).
internal class FinePercentLambda(private val fragment: RepayLoanFragment) : (FinePercentData) -> Unit {
    override fun invoke(fine: FinePercentData) {
        fragment.binding.penaltyFeeGroup.isVisible = (fine.finePercent ?: 0.0) > 0.0
    }
}
