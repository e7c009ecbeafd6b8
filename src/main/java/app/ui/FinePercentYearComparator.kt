/*
 * Orders FinePercentData elements by recentYear, highest first, treating a null year as 0; any
 * other element type fails with ClassCastException.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.FinePercentData

class FinePercentYearComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        ((b as FinePercentData).recentYear
            ?: 0), ((a as FinePercentData).recentYear
            ?: 0)
    )
}
