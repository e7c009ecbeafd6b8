/*
 * Deferred task that captures a bitmap and a show-after flag, and on run passes both unchanged to
 * the owning FadeImageView's applyBitmap.
 */
package app.ui;

import android.graphics.Bitmap;

class BitmapSaveTask implements Runnable {
  final FadeImageView owner;

  final Bitmap val$bitmap;

  final boolean val$showAfter;

  BitmapSaveTask(final FadeImageView owner, final Bitmap bitmap, final boolean showAfter) {
    this.owner = owner;
    this.val$bitmap = bitmap;
    this.val$showAfter = showAfter;
  }

  @Override
  public void run() {
    owner.applyBitmap(val$bitmap, val$showAfter);
  }
}
