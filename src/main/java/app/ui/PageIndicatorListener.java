/*
 * Keeps a fragment's pager adapter and its page-number text in step with the selected ViewPager
 * page. Scroll progress and scroll-state changes are ignored.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

class PageIndicatorListener implements ViewPager.OnPageChangeListener{

    final NotificationDetailFragment fragment;

    PageIndicatorListener(NotificationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NotificationDetailFragment.getAdapter(fragment).setCurrentPage(position);
        // Position is zero-based, so the first page, position 0, displays as "1".
        NotificationDetailFragment.getCurrentText(fragment).setText(String.valueOf(position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
