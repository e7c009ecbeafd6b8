package app.ui;

import android.view.View;

/** Shows and hides an overlay view of a screen (the network error bar, the branch map's info card). */
public final class ProgressOverlayHelper {
    private ProgressOverlayHelper() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
