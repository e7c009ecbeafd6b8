package app.ui;

import android.graphics.drawable.Drawable;

/** Callbacks of the card pager items to the card info screen (written from its callers). */
public interface ItemViewCallbacks {
    void onRefresh();

    void setItemIcon(String url, Drawable res);
}
