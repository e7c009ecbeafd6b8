/*
 * Single-method callback that receives the new FilterInfo when a filter changes.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

interface FilterListener2 {
    fun onFilterChanged(filter: FilterInfo)
}
