/*
 * Callback that loads a list of home loan statements into the fragment's history pager and returns
 * it to the first page.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanStatementData

internal class StatementsCallback(private val fragment: HomeLoanListFragment) : (List<HomeLoanStatementData>) -> Unit {

    override fun invoke(statements: List<HomeLoanStatementData>) {
        // An empty list leaves the current adapter and page index untouched.
        if (statements.isNotEmpty()) {
            val adapter = StatementPagerAdapter(fragment.childFragmentManager, statements)
            fragment.binding.historyPager.adapter = adapter
            fragment.binding.historyPager.currentItem = 0
            fragment.viewModel.pageIndex.value = 0
        }
    }
}
