/*
 * On each refresh, sizes the control layout to the space below the viewfinder's framing rectangle
 * and shows it. For example, a 1600-pixel viewfinder whose frame ends at 1100 gives a height of
 * 500.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

class ResizeListener implements RefreshCallback2 {
    final QrScanActivity owner;

    ResizeListener(final QrScanActivity this$0) {
        owner = this$0;
    }

    @Override
    public void onRefresh() {
        Rect framingRect = owner.viewfinderView.getFramingRect();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) owner.controlLayout.getLayoutParams();
        params.height = owner.viewfinderView.getHeight() - framingRect.bottom;
        owner.controlLayout.setLayoutParams(params);
        owner.controlLayout.setVisibility(View.VISIBLE);
    }
}
