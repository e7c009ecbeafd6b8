/*
 * Single no-argument callback, onRefresh, for whoever asks for a refresh.
 */
package app.ui;

public interface AccountRefreshListener {
    void onRefresh();
}
