package app.ui

import io.reactivex.rxjava3.functions.Consumer

import kh.com.ucb.ebank.mobilebanking.room.CountryCode

/**
 * Observer callback invoked when country code list is ready.
 */
internal class CountryListConsumer(
    private val owner: CountryCodeViewModel
): Consumer<List<CountryCode>> {
    override fun accept(t: List<CountryCode>) {
        owner.countryCodes = t.sortedWith(Comparator { code1, code2 ->
            code1.countryName.compareTo(code2.countryName)
        })
    }
}
