package app.ui

import androidx.core.os.bundleOf
import java.io.Serializable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepaymentData

object OverdueRepaymentFragmentFactory {
    fun newInstance(schedules: List<OverdueRepaymentData>, loanAmount: String): OverdueRepaymentDialog {
        return newInstanceWithPosition(schedules, loanAmount, 0)
    }

    fun newInstanceWithPosition(schedules: List<OverdueRepaymentData>, loanAmount: String, selectedPosition: Int): OverdueRepaymentDialog {
        return OverdueRepaymentDialog().apply {
            arguments = bundleOf(
                    "" to (schedules as? Serializable),
                    "" to loanAmount,
                    "" to selectedPosition
            )
        }
    }
}
