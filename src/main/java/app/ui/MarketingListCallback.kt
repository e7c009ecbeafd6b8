/*
 * Feeds marketing results into MarketingViewModel.marketingList1: a loaded response is filtered
 * through validItemsOf, and any error clears the list to empty.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.homeMainPage.data.GetMarketingListResponse

class MarketingListCallback internal constructor(
    private val viewModel: MarketingViewModel
) : MarketingListListener {

    override fun onMarketingListLoaded(response: GetMarketingListResponse) {

        viewModel.marketingList1.value =
            MarketingViewModel.validItemsOf(viewModel, response)
    }

    override fun onError(throwable: Throwable) {
        viewModel.marketingList1.value = emptyList()
    }
}
