/*
 * Keeps a ViewPager's page-indicator dots in sync with the page selected in an AllQrCodeFragment.
 * It resets every dot to the inactive image and then marks the selected one active.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import kh.com.ucb.ebank.mobilebanking.R;

class DotsPageChangeListener2 implements ViewPager.OnPageChangeListener {
    final AllQrCodeFragment fragment;

    DotsPageChangeListener2(final AllQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The loop runs up to the fragment's page count, so the dots array must have at least that
        // many entries.
        for (int i = 0; i < AllQrCodeFragment.getPageCount(this.fragment); i++) {
            AllQrCodeFragment.getDots(this.fragment)[i].setImageDrawable(DrawableLoader.load(R.drawable.viewpager_inactive_dot));
        }
        // Set after the reset loop so the selected dot ends up active. position must be a valid
        // index into the dots array.
        AllQrCodeFragment.getDots(this.fragment)[position].setImageDrawable(DrawableLoader.load(R.drawable.viewpager_active_dot));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
