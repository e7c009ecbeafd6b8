/*
 * Forwards ViewPager events from the credit-card info screen. Scroll offsets go to the view model.
 * A page selection updates the view model and the pager adapter, hides the shadow image and
 * expands the app bar with animation.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CreditCardInfoFragment this$0;

    PageChangeListener(final CreditCardInfoFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Scroll state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.this$0.viewModel.onPageScrolled(positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        this.this$0.viewModel.onPageSelected(position);
        this.this$0.pagerAdapter.onCardSelected(position);
        this.this$0.binding.shadowImage.setVisibility(View.INVISIBLE);
        this.this$0.binding.appBar.setExpanded(true, true);
    }
}
