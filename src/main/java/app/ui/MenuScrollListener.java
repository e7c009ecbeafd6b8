package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the drawer's "more" hint in step with the menu list's scroll position. */
class MenuScrollListener extends RecyclerView.OnScrollListener {
    final HomeActivity activity;

    MenuScrollListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        HomeActivity.invokeUpdateScrollFlag(activity);
    }
}
