/*
 * Draws one bitmap as a layer. The bitmap comes from a bitmap value callback when one is set and
 * yields non-null, and otherwise from the host drawable by the layer's reference id. Both bounds
 * and drawing scale its pixel size by screen density, and a color-filter callback, when set, is
 * applied to the shared paint.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ImageDrawable extends BaseLayer {
  private final Paint paint = new XferPaint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

  private final Rect src = new Rect();
  private final Rect dst = new Rect();

  private BaseKeyframeAnimation<Bitmap, Bitmap> bitmapAnimation;
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  ImageDrawable(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
  }

  private Bitmap getBitmap() {
    if (bitmapAnimation != null) {
      final Bitmap bitmap = bitmapAnimation.getCurrentValue();
      if (bitmap != null) {
        return bitmap;
      }
    }

    // This fallback lookup is also used when the callback yields null.
    String refId = layer.getRefId();
    return drawable.getBitmapForId(refId);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    Bitmap bitmap = getBitmap();
    if (bitmap != null) {
      final float density = GraphicsUtils.getDensity();
      outBounds.set(0, 0, bitmap.getWidth() * density, bitmap.getHeight() * density);
      // Replaces the bounds set by the superclass with the density-scaled bitmap rectangle, then
      // maps that rectangle through the layer's base matrix.
      baseMatrix.mapRect(outBounds);
    }
  }

  @Override
  public <T> void addValueCallback(T property, BindableField<T> callback) {
    super.addValueCallback(property, callback);
    // Properties are matched by reference, so only the exact constant instances switch these
    // overrides; a null callback removes the override.
    if (property == DisplayConstants.colorFilter) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation =
            new ConstantKeyframeAnimation<>(
                (BindableField<ColorFilter>) callback);
      }
    } else if (property == DisplayConstants.blankBitmap) {
      if (callback == null) {
        bitmapAnimation = null;
      } else {
        bitmapAnimation =
            new ConstantKeyframeAnimation<>(
                (BindableField<Bitmap>) callback);
      }
    }
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    final Bitmap bitmap = getBitmap();
    // Nothing is drawn without a bitmap, and a recycled bitmap is skipped because Canvas throws
    // when asked to draw one.
    if (bitmap == null || bitmap.isRecycled()) {
      return;
    }

    float density = GraphicsUtils.getDensity();
    paint.setAlpha(parentAlpha);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getCurrentValue());
    }

    // save and restore keep the concatenated parent matrix from affecting later drawing on the
    // same canvas.
    canvas.save();
    canvas.concat(parentMatrix);

    src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // The int cast truncates: a 33 by 20 bitmap at density 1.5 gives a 49 by 30 destination.
    dst.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
    canvas.drawBitmap(bitmap, src, dst, paint);

    canvas.restore();
  }
}
