package app.ui;

import androidx.viewpager.widget.ViewPager;

class PageIndicatorListener implements ViewPager.OnPageChangeListener{

    final MessageDetailFragment3 fragment;

    PageIndicatorListener(MessageDetailFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        MessageDetailFragment3.getAdapter(fragment).setCurrentPosition(position);
        MessageDetailFragment3.getCurrentText(fragment).setText(String.valueOf(position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
