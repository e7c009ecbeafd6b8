/*
 * Defines one lookup that produces an Android Bitmap for a given ImageItem.
 */
package app.ui;

import android.graphics.Bitmap;

public interface BitmapFetcher {
    Bitmap fetchBitmap(ImageItem imageView);
}
