/*
 * Keeps only active accounts whose currency equals the loan currency, clears the view model's
 * result state, and passes the list, the loan info and the exchange rate to the fragment's
 * listener. A null response does nothing.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * 处理住房贷款账户信息的回调。
 * 根据贷款币种过滤可用账户列表。
 */
internal class HomeLoanAccountsHandler(private val owner: HomeLoanFragment) : (AccountsResponse?) -> Unit {
    override fun invoke(p1: AccountsResponse?) = handleLoanAccounts(p1)

    /**
     * 处理贷款账户结果回调。
     *
     * 从 ViewModel 获取贷款信息，按币种过滤符合条件的账户列表，
     * 并与汇率一起传递给监听器。
     */
    fun handleLoanAccounts(result: AccountsResponse?) {
        result?.let { response ->
            val loanInfo = owner.viewModel.homeLoanInfo.value ?: HomeLoanInfoData()

            val accountList = arrayListOf<BalanceAndAgreementResponse.AccountBean>()
            accountList.addAll(
                response.getAccountList()
                    .orEmpty()
                    .filter { account ->
                        val currencyCode = CurrencyEnumType.getCurrency(account.money?.currencyEnumType)
                            .orEmpty()
                        // 未明确标记为有效的账户视为无效
                        val isInactive = account.isInactive ?: true
                        // The isNotEmpty check stops accounts with no currency code from matching
                        // even an empty loanCurrency. For example, an account whose currency
                        // equals loanCurrency is kept when isInactive is false and dropped when it
                        // is null.
                        !isInactive && currencyCode.isNotEmpty() && currencyCode == loanInfo.loanCurrency
                    }
            )

            // A missing exchange rate becomes an empty ExchangeRateBean, so the listener gets a
            // non-null value.
            val exchangeRate = response.getExchangeRate() ?: BalanceAndAgreementResponse.ExchangeRateBean()
            // Cleared before the listener call, and cleared even when listener is null.
            owner.viewModel.resultState.value = null

            owner.listener?.showLoanSummary(
                loanInfo,
                accountList,
                exchangeRate
            )
        }
    }
}
