/*
 * Data-binding adapters for exchange-rate rows: one sets a view's background from DrawableLoader,
 * the other loads a country icon URL into an ImageView with Glide.
 */
package app.ui

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kh.com.ucb.ebank.mobilebanking.R

object ExchangeRateBindings {

    @JvmStatic
    @BindingAdapter("android:exchangeRatesItemBackground")
    fun setItemBackground(view: View, drawableArg: Int) {
        view.background = DrawableLoader.load(drawableArg)
    }

    @JvmStatic
    @BindingAdapter("exchangeRateCountryIcon")
    fun loadCountryIcon(view: ImageView, url: String?) {
        // Results skip the disk cache but may come from memory; if loading fails, a second request
        // shows the country-flag error drawable.
        Glide.with(view.context)
            .load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false)
            )
            .error(
                Glide.with(view.context)
                    .load(R.drawable.android_ic_country_flag_error)
            )
            .into(view)
    }
}
