/*
 * Passes a loaded marketing list to the fragment's pager adapter and, when the list has items,
 * links the page indicator to the banner pager.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import kh.com.ucb.ebank.mobilebanking.homeMainPage.data.GetMarketingListResponse
import kotlin.jvm.internal.Lambda

internal class MarketingListCallback2(
    private val owner: ExchangeRateFragment
) : Lambda<Unit>(1), Function1<List<GetMarketingListResponse.MarketingList>?, Unit> {
    override fun invoke(p1: List<GetMarketingListResponse.MarketingList>?) {
        onMarketingListLoaded(p1)
    }

    fun onMarketingListLoaded(data: List<GetMarketingListResponse.MarketingList>?) {
        val pagerAdapter = owner.pagerAdapter
        pagerAdapter.setMarketingList(data)
        // The adapter gets the list even when it is null, and the assertion then throws; an empty
        // list leaves the indicator unlinked.
        if (data!!.isNotEmpty()) {
            val indicator = owner.binding!!.indicatorPager
            indicator.setupWithViewPager(owner.binding!!.pagerAdBanner as ViewPager, true)
        }
    }
}
