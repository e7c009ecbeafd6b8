/*
 * Splits loan statements into pages of 20 and creates one LoanStatementFragment per page up front.
 * The view pager then receives these stored fragments by position.
 */
package app.ui

import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanStatementData

class StatementPagerAdapter(fm: FragmentManager, val statements: List<HomeLoanStatementData>): FragmentStatePagerAdapter(fm) {

    private val pages = SparseArray<LoanStatementFragment>()

    init {
        val pageCount = statements.size / 20
        // With 45 statements pageCount is 2, so pages 0, 1 and 2 get 20, 20 and 5 items; an empty
        // list still yields one empty page.
        for (i in 0..pageCount) {
            val size = if (statements.size >= ((i+1) * 20)) {
                20
            } else statements.size % 20
            val batch = arrayListOf<HomeLoanStatementData>()
            for(p in (i*20) until ((i*20)+size)) {
                batch.add(statements[p])
            }

            pages.put(i, LoanStatementFragment.newInstance(batch))
        }
    }

    override fun getItem(p0: Int): LoanStatementFragment = pages[p0]

    override fun getCount(): Int {
        return pages.size()
    }
}
