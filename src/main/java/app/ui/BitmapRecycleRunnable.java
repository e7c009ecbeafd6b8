package app.ui;

import android.graphics.Bitmap;

/**
 * Defers a bitmap update: when run, it hands the stored bitmap and recycle flag to the owning
 * FadeImageView's applyBitmap, so the call can be posted and run later.
 */
class BitmapRecycleRunnable implements Runnable {
    final FadeImageView owner;
    final Bitmap bitmap;
    final boolean recycle;

    BitmapRecycleRunnable(FadeImageView fadeImageView, Bitmap bitmap, boolean z) {
        this.owner = fadeImageView;
        this.bitmap = bitmap;
        this.recycle = z;
    }

    @Override
    public void run() {
        this.owner.applyBitmap(this.bitmap, this.recycle);
    }
}
