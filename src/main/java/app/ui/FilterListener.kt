/*
 * Defines the callbacks for reacting to a changed FilterInfo or to a filter reset.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

interface FilterListener {
    fun onFilterChanged(filterInfo: FilterInfo)

    fun onFilterReset()
}
