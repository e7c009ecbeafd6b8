package app.ui;

/** Told when the launcher's countdown has run out, to refresh its screen on the UI thread. */
interface UiCallback {
    void onUiRefresh();
}
