/*
 * Builds a group of child layers and passes most calls down to them. The constructor creates a
 * child for each layer model, turns the layer that follows a matte layer into that layer's matte
 * source, and then links parents by id. setProgress maps progress through an optional time remap,
 * the start frame and the time stretch, then hands it to every child. getBounds unions the child
 * bounds, and drawLayer clips and draws the children back to front. hasMatte and hasOverlay
 * compute their answer once and return the cached value from then on.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public class CompositeLayer extends BaseLayer {
  /**
   * Null means not computed yet; hasOverlay fills it on its first call and returns it unchanged
   * afterwards.
   */
  private Boolean hasOverlayCache;
  /**
   * Null means not computed yet; hasMatte fills it on its first call and returns it unchanged
   * afterwards.
   */
  private Boolean hasMatteCache;
  /**
   * Keeps the layer-model order, because each kept layer is inserted at index 0 while the models
   * are walked from last to first; layers used as matte sources are not children.
   */
  private final List<BaseLayer> children = new ArrayList<>();
  private final RectF tmpBounds = new RectF();
  private final RectF clipBounds = new RectF();
  private final Paint paint = new Paint();

  /**
   * Null unless the model supplies a time remap or addValueCallback installs one; setProgress
   * switches between its two progress formulas on this.
   */
  private BaseKeyframeAnimation<Float, Float> timeRemap;

  public CompositeLayer(final LottieDrawable lottieDrawable, Layer layerModel,
      List<Layer> layerModels, Composition composition) {
    super(lottieDrawable, layerModel);
    // When a value is present, its source animation is registered and this layer listens to it, so
    // value changes reach this layer.
    FloatValueAnimation timeRemapping = layerModel.getShapeGroups();
    if (timeRemapping != null) {
      timeRemap = timeRemapping.getSource();
      addAnimation(timeRemap);
      timeRemap.addUpdateListener(this);
    } else {
      timeRemap = null;
    }
    // Keyed by layer id so the second pass can find parents; matte sources go into it too, so they
    // can also act as parents.
    LongSparseArray<BaseLayer> layerMap =
        new LongSparseArray<>(composition.getPoints().size());

    BaseLayer mattedLayer = null;
    // Example: with models [A, B] and B marked MATTE, B is created first, added, and remembered,
    // so A becomes B's matte source and children ends up as [B].
    for (int i = layerModels.size() - 1; i >= 0; i--) {
      Layer lm = layerModels.get(i);
      BaseLayer layer = BaseLayer.create(this, lm, lottieDrawable, composition);

      // A null result is skipped completely and does not use up a pending matte.
      if (layer != null) {
        layerMap.put(layer.getLayer().getId(), layer);

        if (mattedLayer != null) {
          // Only the previous layer should use this mattedLayer.
          mattedLayer.setMatteSource(layer);
          // Cleared so the matte source is given only to the one layer that comes just before the
          // matte layer in the model list.
          mattedLayer = null;
        } else {
          children.add(0, layer);
          switch (lm.getTimeRemapping()) {
            case MATTE:
            case INVERTED_MATTE:
              mattedLayer = layer;
              break;
          }
        }
      }
    }

    // Runs only after every layer exists, so a parent can appear anywhere in the list; a parent id
    // with no matching layer leaves the child without a parent.
    for (int i = 0; i < layerMap.size(); i++) {
      BaseLayer layerView = layerMap.get(layerMap.keyAt(i));
      if (layerView == null) {
        continue;
      }

      BaseLayer parentLayer = layerMap.get(layerView.getLayer().getParentId());
      if (parentLayer != null) {
        layerView.setParentLayer(parentLayer);
      }
    }
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // Find the rectangle that contains all of the child rectangles.
    for (int i = children.size() - 1; i >= 0; i--) {
      // Reset for each child so one child's rectangle does not leak into the next union.
      tmpBounds.set(0, 0, 0, 0);
      children.get(i).getBounds(tmpBounds, baseMatrix, true);
      outBounds.union(tmpBounds);
    }
  }

  @Override public void setProgress(float progress) {
    super.setProgress(progress);
    if (timeRemap != null) {
      // Example: remap value 2, scale 30, min 0 and range 119.99 give 60 / 120 = 0.5; the added
      // 0.01 keeps a zero range from causing a division by zero.
      float compositionDelay =
          drawable.getComposition().getRange() + 0.01f;
      float remappedTime =
          timeRemap.getCurrentValue()
              * layer.getComposition().getScale() - (layer.getComposition().getMinValue());
      progress = remappedTime / compositionDelay;
    }

    if (timeRemap == null) {
      // Without a remap, the layer's start frame is subtracted from the incoming progress instead.
      progress = progress - layer.getStartFrame();
    }

    // A nonzero stretch divides progress unless the layer name equals the string assembled below;
    // a zero stretch leaves progress as it is.
    if (layer.getTimeStretch() != 0) {
      String name = layer.getName();
      int seed = BitMixer.getSeedInt();
      short key = (short) ((seed | 0xffff9f37) & (~seed | ~-24777));
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
        int shift = strategy.computeShift(codePoint);
        // (k & k) + (k | k) equals k + k, and the next line adds length in the same way, since (a
        // & b) + (a | b) equals a + b.
        int doubledKey = (key & key) + (key | key);
        int sum = (doubledKey & length) + (doubledKey | length);
        // Adds shift by repeated carrying: XOR gives the sum without carries, and AND shifted left
        // gives the carries, until none remain.
        while (shift != 0) {
          int partial = sum ^ shift;
          shift = (sum & shift) << 1;
          sum = partial;
        }
        codePoints[length] = strategy.transform(sum);
        // Same identity as above, so this adds 1 to length.
        length = (length & 1) + (length | 1);
      }
      if (!new String(codePoints, 0, length).equals(name)) {
        progress /= layer.getTimeStretch();
      }
    }
    // Every child receives the same adjusted progress.
    for (int i = children.size() - 1; i >= 0; i--) {
      children.get(i).setProgress(progress);
    }
  }

  public boolean hasMatte() {
    if (hasMatteCache == null) {
      for (int i = children.size() - 1; i >= 0; i--) {
        BaseLayer layer = children.get(i);
        // Only CompositeLayer2 children are asked about their own matte, and nested CompositeLayer
        // children are searched recursively; other child types and this layer's own matte are not
        // checked.
        if (layer instanceof CompositeLayer2) {
          if (layer.hasOwnMatte()) {
            return hasMatteCache = true;
          }
        } else if (layer instanceof CompositeLayer) {
          if (((CompositeLayer) layer).hasMatte()) {
            return hasMatteCache = true;
          }
        }
      }

      return hasMatteCache = false;
    }

    return hasMatteCache;
  }

  @Override
  protected void resolveKeyPathInternal(
      NavigationPath keyPath, int depth, List<NavigationPath> accumulator, NavigationPath currentPartialKeyPath) {
    // Passes the same depth to each child in list order, so each child matches against the key
    // path itself.
    for (int i = 0; i < children.size(); i++) {
      BaseLayer layer = children.get(i);
      layer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }

  @Override
  public <T> void addValueCallback(
      T property, BindableField<T> callback) {
    super.addValueCallback(property, callback);

    // Matched by identity; a null callback keeps the existing remap animation but clears its
    // callback, while a non-null one replaces timeRemap with a constant animation driven by the
    // callback.
    if (property == DisplayConstants.floatThirteen) {
      if (callback == null) {
        if (timeRemap != null) {
          timeRemap.setValueCallback(null);
        }
      } else {
        timeRemap = new ConstantKeyframeAnimation<>((BindableField<Float>) callback);
        timeRemap.addUpdateListener(this);
        addAnimation(timeRemap);
      }
    }
  }

  @Override public void propagateFlag(boolean enabled) {
    super.propagateFlag(enabled);
    // Passes the flag on to each direct child, and those children can pass it further down.
    for (BaseLayer layer : children) {
      layer.propagateFlag(enabled);
    }
  }

  /**
   * Returns whether this layer or any of its children has an overlay. The result is cached.
   */
  public boolean hasOverlay() {
    if (hasOverlayCache == null) {
      if (hasOwnOverlay()) {
        return hasOverlayCache = true;
      }
      // Looks only at each direct child's own overlay, so a grandchild's overlay is not found
      // here.
      for (int i = children.size() - 1; i >= 0; i--) {
        final BaseLayer layer = children.get(i);
        if (layer.hasOwnOverlay()) {
          return hasOverlayCache = true;
        }
      }
      return hasOverlayCache = false;
    }
    return hasOverlayCache;
  }

  @Override void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    int seed = RandomSource3.nextInt3();
    // The same section name is used to close the trace section at the end of the method.
    String sectionName = StringDecoder.decode("", (short) ((seed | 0xffff8116) & (~seed | ~-32490)));
    TraceSection.beginSection(sectionName);
    // Uses the model's matte-type and blend-mode values as the width and height of a rectangle at
    // the origin, then maps it into canvas space.
    clipBounds.set(0, 0, layer.getMatteType(), layer.getBlendMode());
    parentMatrix.mapRect(clipBounds);
    // With more than one child and a partial alpha, the group is drawn into one offscreen layer at
    // parentAlpha and the children are drawn opaque, so overlapping children do not get the alpha
    // applied twice.
    boolean isRenderingWithOffScreen = drawable.isEnabled() && children.size() > 1 && parentAlpha != 255;
    if (isRenderingWithOffScreen) {
      paint.setAlpha(parentAlpha);
      GraphicsUtils.saveLayer(canvas, clipBounds, paint);
    } else {
      canvas.save();
    }
    int layerAlpha = isRenderingWithOffScreen ? 255 : parentAlpha;
    // Children are drawn in reverse list order.
    for (int i = children.size() - 1; i >= 0; i--) {
      boolean isClipped = true;
      // An empty rectangle means no clipping at all; when clipRect returns false the clip is empty
      // and the child is skipped.
      if (!clipBounds.isEmpty()) {
        isClipped = canvas.clipRect(clipBounds);
      }
      if (isClipped) {
        children.get(i).draw(canvas, parentMatrix, layerAlpha);
      }
    }
    // Matches either saveLayer or save, whichever was called above.
    canvas.restore();
    TraceSection.endSection(sectionName);
  }
}
