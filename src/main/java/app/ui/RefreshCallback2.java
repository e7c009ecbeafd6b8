/*
 * A single-method callback used to ask for a refresh; it passes no data.
 */
package app.ui;

interface RefreshCallback2 {
    void onRefresh();
}
