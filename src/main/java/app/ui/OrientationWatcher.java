/*
 * Turns raw orientation sensor events into display rotation changes for ScreenRotationTracker. On
 * each event it reads the default display's rotation, and only when that differs from the
 * tracker's stored value does it store the new value and pass it to the tracker's callback.
 */
package app.ui;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.WindowManager;

class OrientationWatcher extends OrientationEventListener {

    final ScreenRotationTracker owner;

    OrientationWatcher(final ScreenRotationTracker owner, final Context context1, final int i) {
        super(context1, i);

        this.owner = owner;
    }

    @Override
    public void onOrientationChanged(final int i) {
        final WindowManager windowManager = this.owner.windowManager;
        final IntListener intListener = this.owner.callback;
        // Events are ignored until the tracker has both a window manager and a callback.
        if (this.owner.windowManager == null || intListener == null) {
            return;
        }
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        // The sensor angle i is ignored, and getRotation returns one of four rotation constants,
        // so the callback fires only when the screen turns a quarter step, not on every degree.
        if (rotation != this.owner.rotation) {
            this.owner.rotation = rotation;
            intListener.onIndexSelected(rotation);
        }
    }
}
