package app.ui;

import androidx.viewpager.widget.ViewPager;

/** Keeps the announcement pager's page number (the view model's count) on the page that is shown. */
class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    final AnnouncementDetailFragment owner;

    PageChangeListener2(final AnnouncementDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        owner.viewModel.count.set(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
