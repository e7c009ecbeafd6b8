/*
 * Lets lists of Account objects be sorted by the integer code that CurrencyEnumType assigns to
 * each account's currency.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/** Orders accounts by their currency's numeric code; unknown currencies sort last. */
class AccountCurrencyComparator<T> : java.util.Comparator<T> {
    /**
     * Accounts whose currency matches no entry tie with each other at Integer.MAX_VALUE. Any
     * element that is not an Account throws ClassCastException on the cast.
     */
    override fun compare(lhs: T, rhs: T): Int =
        compareValues(
            CurrencyEnumType.fromValueOrNull((lhs as GetCustomerBakongInfoResponse.Account).money?.currency ?: "")?.currencyInt ?: Integer.MAX_VALUE,
            CurrencyEnumType.fromValueOrNull((rhs as GetCustomerBakongInfoResponse.Account).money?.currency ?: "")?.currencyInt ?: Integer.MAX_VALUE,
        )
}
