/*
 * Filter predicate that keeps only FilterInfo entries whose main account currency is USD.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

internal object UsdFilterPredicate : (FilterInfo) -> Boolean {
    override fun invoke(filterInfo: FilterInfo) =
        filterInfo.mainAccountCurrencyEnumType == CurrencyEnumType.USD
}
