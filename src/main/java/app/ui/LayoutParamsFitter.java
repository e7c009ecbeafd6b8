/*
 * Deprecated callback that is handed a window's WindowManager.LayoutParams.
 */
package app.ui;

import android.view.WindowManager;

@Deprecated
public interface LayoutParamsFitter {
    void onFitLayoutParams(WindowManager.LayoutParams params);
}
