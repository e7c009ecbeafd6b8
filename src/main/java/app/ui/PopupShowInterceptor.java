/*
 * Callback consulted before a popup is shown, given its anchor view, its content view and a
 * boolean flag; the caller decides what the returned boolean means.
 */
package app.ui;

import android.view.View;

public interface PopupShowInterceptor {
    boolean onBeforeShow(View anchorView, View contentView, boolean gravity);
}
