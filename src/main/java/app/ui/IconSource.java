/*
 * Supplies a drawable icon and has calls to reset and refresh it.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public interface IconSource {
    void reset();
    void refresh();
    Drawable getIcon();
}
