package app.ui;

import kh.com.ucb.ebank.mobilebanking.homeMainPage.data.GetMarketingListResponse;

/**
 * Listener that receives the marketing list response.
 */
public interface MarketingListListener extends ErrorCallback2 {
    /**
     * Called with the retrieved marketing list.
     *
     * @param marketingList the GetMarketingListResponse
     */
    void onMarketingListLoaded(GetMarketingListResponse marketingList);
}
