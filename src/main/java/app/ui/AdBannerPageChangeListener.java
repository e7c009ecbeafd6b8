package app.ui;

import androidx.viewpager.widget.ViewPager;

/** Keeps the home page's banner index in its view model (missing from the source; written from ExchangeRateFragment). */
class AdBannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ExchangeRateFragment fragment;

    AdBannerPageChangeListener(ExchangeRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.viewModel.getCurrentIndex1().setValue(position);
    }
}
