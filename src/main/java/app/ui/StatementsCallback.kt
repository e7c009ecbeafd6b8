package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanStatementData

internal class StatementsCallback(private val fragment: HomeLoanFragment) : (List<HomeLoanStatementData>) -> Unit {

    override fun invoke(statements: List<HomeLoanStatementData>) {
        if (statements.isNotEmpty()) {
            val adapter = StatementPagerAdapter(fragment.childFragmentManager, statements)
            getBinding(fragment).historyPager.adapter = adapter
            getBinding(fragment).historyPager.currentItem = 0
            getViewState(fragment).getPageIndex().value = 0
        }
    }
}
