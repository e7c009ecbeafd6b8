/*
 * Holds the form state for a country-code dialog, loads the country list from a JSON asset, and
 * forwards transfer submissions to a PaymentService created at construction, which reports API
 * errors back to this view model.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.room.CountryCode

class CountryCodeViewModel(application: Application) :
    BaseDialogViewModel<PaymentService>(application) {

    val isEnabled = MutableLiveData(false)
    val inputText = MutableLiveData("")
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData("")
    var countryCodes = emptyList<CountryCode>()

    init {
        // This view model is registered as the error listener before the service is stored, so any
        // later repository call reports its failures here.
        PaymentService().also { service ->
            service.iapiErrorListener = this
            repository = service
        }
    }

    fun loadCountryCodes() {
        // The seed is XORed with -486 and truncated to a Short to form the second argument to
        // wui.xz.
        val seed = Zq.Tz()
        AssetJsonReader.read(wui.xz("", ((seed or -486) and (seed.inv() or (-486).inv())).toShort()),
            CountryCode::class.java)
            .subscribe(CountryListConsumer(this), ErrorConsumer)
    }

    fun submitTransfer(
        sourceAmount: String,
        destinationAmount: String,
        fxDealRef: String,
        destinationCurrency: String,
        receiverCountryCode: String,
        listener: OtpStatusListener,
    ) {
        isShowProgress.value = true
        // The progress flag is raised first; with a null repository the ?. call sends no request.
        repository?.submitTransfer(
            sourceAmount, destinationAmount, fxDealRef, destinationCurrency,
            receiverCountryCode, LoadingStateDelegate(this, listener),
        )
    }
}
