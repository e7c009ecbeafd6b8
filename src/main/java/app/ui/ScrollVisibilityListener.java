/*
 * Shows the owner fragment's gradient image while the scrolled list can still move down and hides
 * it otherwise, rechecking on every scroll event.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final UploadFileFragment owner;

    ScrollVisibilityListener(final UploadFileFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Visible only when more content lies below, the measured height is at least
        // getPendingIndex, and that value is positive. With a height of 800 and a value of 600,
        // the gradient shows until the bottom is reached; a value of 0 always hides it.
        if (recyclerView.canScrollVertically(1)
                && recyclerView.getMeasuredHeight() >= UploadFileFragment.getPendingIndex(this.owner)
                && UploadFileFragment.getPendingIndex(this.owner) > 0) {
            UploadFileFragment.getBinding(this.owner).imgMaxFileGradient.setVisibility(View.VISIBLE);
        } else {
            UploadFileFragment.getBinding(this.owner).imgMaxFileGradient.setVisibility(View.GONE);
        }
    }
}
