package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.homeMainPage.data.GetMarketingListResponse;

/** Pager adapter of the home page's ad banners (missing from the source; written from ExchangeRateFragment). */
public class LoginCallbackHolder extends FragmentStatePagerAdapter {
    private final MessageCallback navigator;
    private final List<GetMarketingListResponse.MarketingList> banners = new ArrayList<>();

    public LoginCallbackHolder(FragmentManager fm, MessageCallback navigator) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.navigator = navigator;
    }

    @Override
    public Fragment getItem(int position) {
        AdBannerItemFragment fragment = new AdBannerItemFragment();
        fragment.setNavigator(navigator);
        return fragment;
    }

    public void setMarketingList(List<GetMarketingListResponse.MarketingList> list) {
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
