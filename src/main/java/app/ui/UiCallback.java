package app.ui;

/** Told on a timer (CountdownTask) that the screen is to fetch its data again. */
interface UiCallback {
    void onUiRefresh();
}
