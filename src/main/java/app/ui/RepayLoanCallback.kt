/*
 * Takes repay-loan transfer data and, if it is not null, copies its fields into a new
 * RepayLoanTransferData. It then clears the view model's repayTransfer value and asks the
 * fragment's callback to show the confirmation.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData

internal class RepayLoanCallback(
        private val owner: RepayLoanFragment
) : (RepayLoanTransferData?) -> Unit {

override fun invoke(data: RepayLoanTransferData?) {
        onRepayData(data)
    }

    fun onRepayData(data    : RepayLoanTransferData?) {
        data?.let {
      val repayloanTransferData = it

      val tempRepayLoanData =    RepayLoanTransferData(
        repayFrom = repayloanTransferData.repayFrom,
        repayFromCurrency = repayloanTransferData.repayFromCurrency,
        exchangeRateBean = repayloanTransferData.exchangeRateBean,
        lendingAccount = repayloanTransferData.lendingAccount,
        repayAmount = repayloanTransferData.repayAmount,
        additionalFee = repayloanTransferData.additionalFee,
        currency = repayloanTransferData.currency,
      )

      // Null input is ignored by the let above, so a later delivery of this cleared value does
      // nothing.
      owner.viewModel.repayTransfer.value = null

      // Nothing is shown when the fragment has no callback.
      owner.callback?.showRepayConfirm(tempRepayLoanData)
    }
  }
}
