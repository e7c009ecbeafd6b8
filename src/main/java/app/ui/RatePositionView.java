/*
 * Aligns a view with a reported keyboard rectangle: when the keyboard shows it shifts the view so
 * its bottom edge sits on the keyboard's top, and otherwise it animates the view back.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

class RatePositionView implements RectChangeListener {
    private int[] location = new int[2];
    final View view;

    RatePositionView(View view) {
        this.view = view;
    }

    @Override
    public void dispatchRectChanged(Rect keyboardRect, boolean isShowWhenToggle) {
        if (isShowWhenToggle) {
            view.getLocationOnScreen(location);
            // The gap is added to the current translation, so repeated calls stay correct; for
            // example, keyboard top 1500, view top 1200 and height 200 give a shift of +100.
            view.setTranslationY(view.getTranslationY()
                    + (keyboardRect.top - location[1] - view.getHeight()));
        } else {
            view.animate().translationY(0)
                    .setDuration(300).setStartDelay(100)
                    .start();
        }
    }
}
