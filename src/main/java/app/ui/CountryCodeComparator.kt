/*
 * Orders CountryCode values by their name fields using compareValues.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.room.CountryCode

class CountryCodeComparator<T> : Comparator<CountryCode> {
    override fun compare(a: CountryCode, b: CountryCode) = compareValues(a.name, b.name)
}
