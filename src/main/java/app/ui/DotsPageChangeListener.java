/*
 * Keeps a row of page-indicator dots in step with a ViewPager. On each page selection, every dot
 * is reset to the inactive drawable, and then the selected dot is set to the active one.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import kh.com.ucb.ebank.mobilebanking.R;

class DotsPageChangeListener implements ViewPager.OnPageChangeListener {

    final MyQrCodeFragment owner;

    DotsPageChangeListener(final MyQrCodeFragment o) {
        owner = o;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // Resetting every dot first clears the one that was active before. The dot array must hold
        // at least getPageCount entries, and position must be a valid index into it.
        for (int i = 0; i < MyQrCodeFragment.getPageCount(owner); i++) {
            MyQrCodeFragment.getDotViews(owner)[i]
                    .setImageDrawable(DrawableLoader.getDrawable(R.drawable.viewpager_inactive_dot));
        }
        MyQrCodeFragment.getDotViews(owner)[position]
                .setImageDrawable(DrawableLoader.getDrawable(R.drawable.viewpager_active_dot));
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }
}
