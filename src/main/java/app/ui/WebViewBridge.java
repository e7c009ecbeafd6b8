/*
 * Callbacks a web view host implements for boolean results, progress updates with an action and
 * chooser requests.
 */
package app.ui;

import android.webkit.ValueCallback;

public interface WebViewBridge {
    void onBooleanResult(ValueCallback<Boolean> callback);

    void onProgressUpdate(int progress, ReflectiveAction action);

    void handleChooserRequest(ItemsView itemsView);
}
