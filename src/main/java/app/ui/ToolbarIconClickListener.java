package app.ui;

import android.view.View;

/** The toolbar's camera icon: opens the QR scanner (HomeActivity.onSessionExpired launches it). */
class ToolbarIconClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ToolbarIconClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSessionExpired();
    }
}
