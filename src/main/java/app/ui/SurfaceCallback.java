/*
 * Mirrors a surface's size into its ViewHost: each change stores the new width and height and then
 * calls applySurfaceSize, and destruction resets the size to null.
 */
package app.ui;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {
    final ViewHost owner;

    SurfaceCallback(ViewHost owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A null holder returns early and leaves the stored size untouched.
        if (holder == null) {
            String tag = ViewHost.TAG;
            int seed = OffsetSeed.getSeedInt();
            HttpUtils.decodeStringE("", (short) (seed ^ 0x4ebe));
            return;
        }

        owner.surfaceSize = new Size(width, height);
        owner.applySurfaceSize();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        owner.surfaceSize = null;
    }
}
