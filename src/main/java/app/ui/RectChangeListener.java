/*
 * Callback that receives a changed rectangle together with a boolean immediate flag.
 */
package app.ui;

import android.graphics.Rect;

public interface RectChangeListener {
    void dispatchRectChanged(Rect rect, boolean immediate);
}
