/*
 * Holds one exchange-rate list row as observable fields that a data-binding layout reads, and
 * supplies two binding adapters that pass the row's background resource and country icon on to
 * ExchangeRateBindings.
 */
package app.ui

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

import kh.com.ucb.ebank.mobilebanking.R

class ExchangeRateItemViewModel() : ContextViewModel<ContextViewModel<*>>() {
    /**
     * The background starts as the default list-item drawable, and every text field starts as an
     * empty string.
     */
    var backgroundRes = MutableLiveData(R.drawable.bg_item_exchange_list)
    var title = MutableLiveData("")
    var subtitle = MutableLiveData("")
    var buyRate = MutableLiveData("")
    var sellRate = MutableLiveData("")
    var countryIcon = MutableLiveData("")
    override fun kind(): Int {
        return R.layout.item_exchange_rates_list
    }
    companion object {
        
        @JvmStatic
        @BindingAdapter("android:exchangeRatesItemBackground")
        fun setItemBackground(view: View?, resId: Int) {
            // Both adapters assert that the view is non-null, so a null view throws before the
            // helper runs.
            ExchangeRateBindings.setItemBackground(view!!, resId)
        }

        @BindingAdapter("exchangeRateCountryIcon")
        @JvmStatic
        fun loadCountryIcon(view: ImageView?, icon: String?) {
            ExchangeRateBindings.loadCountryIcon(view!!, icon)
        }
    }
}
