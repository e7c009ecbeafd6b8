/*
 * Splits amortization rows into pages of up to 20 and builds one fragment per page up front. The
 * fragments are keyed by page index in a SparseArray that the pager reads from; an empty list
 * yields zero pages.
 */
package app.ui

import android.util.SparseArray

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData

class LoanAmortizationPagerAdapter(
    fm: FragmentManager,
    val items: List<LoanAmortizationData>
) : FragmentStatePagerAdapter(fm) {

    private val fragments = SparseArray<AmortizationFragment>()

    /**
     * Builds one fragment per page, each holding at most 20 items.
     */
    init {
        // Ceiling division: 45 items give 2 full pages plus one more, so 3 pages.
        var nbPages = items.size / 20
        if (items.size % 20 != 0) {
            nbPages++
        }

        for (page in 0 until nbPages) {
            val rem = items.size
            // Full pages take 20 rows; only a trailing partial page takes the remainder, e.g. 5
            // for 45 items, which keeps indices inside the list.
            val size : Int = if (rem >= (page+1)*20) {
                20
            }
            else {
                items.size %20
            }

            val pageItems = mutableListOf<LoanAmortizationData>()
            for (index in page*20 until page*20 + size) {
                pageItems.add(items[index])
            }
            fragments.put(page, LoanAmortizationFragments.newInstance(pageItems))
        }
    }

    override fun getCount(): Int = fragments.size()

    override fun getItem(position: Int): AmortizationFragment = fragments.get(position)
}
