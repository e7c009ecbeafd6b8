/*
 * Declares what a screen must implement beyond BaseView2: messages, items, loading indicators,
 * navigation, refresh and a Boolean result callback.
 */
package app.ui;

import android.content.Context;
import android.webkit.ValueCallback;

public interface WebPaymentView extends BaseView2 {

    void showMessage(Context context, int message);

    void showItem(ViewMode2 mode, int status);

    String getTitle();

    int getStatusCode();

    void onBackPressed();

    void openScreen(Context context);

    void showLoading();

    void dismissLoading();

    void refresh();

    void onResult(ValueCallback<Boolean> callback);

}
