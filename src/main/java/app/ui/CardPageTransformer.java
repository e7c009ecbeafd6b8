package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardPageTransformer implements ViewPager.PageTransformer {


    private static final float MIN_SCALE = 0.8f;

    private static final float MAX_SCALE = 1f;

    private ViewPager viewPager;

    public CardPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View view, float position) {

            float pageWidthTimeScale = getPageOffset(view);
            if (pageWidthTimeScale <= MAX_SCALE) {
                // Scale shrinks from MAX_SCALE towards MIN_SCALE as the page moves away from the center
                float scale = MIN_SCALE + (MAX_SCALE - Math.abs(pageWidthTimeScale)) * (MAX_SCALE - MIN_SCALE);
                view.setScaleX(scale);
                if (pageWidthTimeScale > 0) {
                    // Page right of the center
                    view.setTranslationX(-MAX_SCALE * scale);
                } else if (pageWidthTimeScale < 0) {
                    // Page left of the center
                    view.setTranslationX(MAX_SCALE * 2 * scale);
                }
                view.setScaleY(scale);
            } else {
                // Page more than one page width to the right
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }


    }

    /**
     * Returns the offset of the page from the pager's content start, in page widths.
     *
     * @param page the page view
     * @return the offset in units of the pager's inner width
     */
    private float getPageOffset(View page) {
        int leftMargin = viewPager.getPaddingLeft();
        int rightMargin = viewPager.getPaddingRight();
        int width = viewPager.getMeasuredWidth() - leftMargin - rightMargin;
        // The distance of the page's left edge from the pager's visible content start
        int leftOnScreen = page.getLeft() - viewPager.getScrollX() - leftMargin;
        return (float) leftOnScreen / width;
    }
}
