/*
 * Builds a RepayLoanFragment whose arguments bundle carries the loan detail, the debt account list
 * and the exchange-rate bean under three decoded keys.
 */
package app.ui

import androidx.core.os.bundleOf

import java.io.Serializable

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

object LoanFragmentFactory {

    fun newFragment(
        detail: HomeLoanInfoData,
        debtAccountList: List<BalanceAndAgreementResponse.AccountBean>,
        bean: BalanceAndAgreementResponse.ExchangeRateBean
    ): RepayLoanFragment {
        val fragment = RepayLoanFragment()
        // Each value is cast with as? Serializable, so a value that is not Serializable goes in as
        // null rather than failing.
        val arg0 =
            PairKeyDecoder.decodeString(
                "",
                (BetaKey.value() xor 0x594f).toShort(),
                (BetaKey.value() xor 0x6a1a).toShort()
            ) to (detail as? Serializable)
        val arg1 =
            TextDecoder.decodeMethodName("", (AlphaKey.value() xor -4483).toShort()) to (debtAccountList as? Serializable)
        val arg2 =
            SingleKeyDecoder.decodeString("", (GammaKey.value() xor 0x50db).toShort()) to (bean as? Serializable)
        // bundleOf stores each pair by its runtime type, and stores the null values as null.
        fragment.arguments = bundleOf(
            arg0, arg1, arg2
        )
        return fragment
    }
}
