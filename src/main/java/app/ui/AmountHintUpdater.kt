/*
 * Sets the cheque amount field's error text: empty when the flag is true, otherwise the amount
 * hint formatted with the view model's rawValue.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

/**
 * 更新金额输入框的帮助文本提示。
 *
 * 为 true 时清空提示，否则显示带格式化金额的提示信息。
 */
internal class AmountHintUpdater(private val owner: ChequePaymentFragment) : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) = updateAmountHint(p1)

    /**
     * 更新金额输入框提示。
     *
     * @param isDefaultAccount 是否为默认账户
     */
    fun updateAmountHint(isDefaultAccount: Boolean?) {
        // A null flag throws NullPointerException through !!, and the cast requires a
        // ChequePaymentViewModel.
        owner.binding.layoutChequeAmount.setErrorMessage(
            if (isDefaultAccount!!) ""
            else java.lang.String.format(
                owner.getString(R.string.text_local_transfer_amount_hint),
                (owner.viewModel as ChequePaymentViewModel).rawValue
            )
        )
    }
}
