package app.ui;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements ShapeRenderer, ConfirmListener, CombinedCallback {
  private final Path path = new Path();
  private final Paint paint = new XferPaint(Paint.ANTI_ALIAS_FLAG);
  private final BaseLayer layer;
  private final List<PathSource> contents = new ArrayList<>();
  private final String name;
  private final boolean hidden;
  private final LottieDrawable drawable;
  private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  private BaseKeyframeAnimation<Float, Float> blurAnimation;
  private ShadowPaintProvider dropShadow;
  float lastBlurRadius;

  public FillContent(final LottieDrawable drawable, final BaseLayer layer, ShapeFill fill) {
    this.layer = layer;
    name = fill.getName();
    hidden = fill.isFlagged();
    this.drawable = drawable;

    if (layer.getWrapper() != null) {
      blurAnimation = layer.getWrapper().getSource().createAnimation();
      blurAnimation.addUpdateListener(this);
      layer.addAnimation(blurAnimation);
    }

    if (layer.getButtonStyles() != null) {
      dropShadow = new ShadowPaintProvider(this, layer, layer.getButtonStyles());
    }

    if (fill.getColor() == null || fill.getOpacity() == null) {
      colorAnimation = null;
      opacityAnimation = null;
      return;
    }

    path.setFillType(fill.getFillType());

    colorAnimation = fill.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);
  }

  @Override
  public void clipToBounds(RectF bounds, Matrix initialTransform, boolean considerInPoint) {
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), initialTransform);
    }
    path.computeBounds(bounds, false);
    // Pad the bounds by one pixel on each side.
    bounds.set(bounds.left - 1, bounds.top - 1, bounds.right + 1, bounds.bottom + 1);
  }

  @Override
  public void drawOnCanvas(Canvas canvas, Matrix initialTransform, int initialParentAlpha) {
    if (hidden) {
      return;
    }
    String traceName = CertificateLoader.decryptString("@dhiAnnugqx(jyi\u0001", (short) (RandomSource.nextInt() ^ 0x2042), (short) (RandomSource.nextInt() ^ 2910));
    TraceSection.beginSection(traceName);

    paint.setColor(((IntegerValueAnimation) this.colorAnimation).getCurrentValue3());

    int alpha =
        (int) (initialParentAlpha
            / 255f
            * (opacityAnimation.getCurrentValue()).intValue()
            / 100f
            * 255);
    paint.setAlpha(GeometryUtils.clampInt(alpha, 0, 255));

    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getCurrentValue());
    }

    if (blurAnimation != null) {
      float blurRadius = blurAnimation.getCurrentValue().floatValue();
      if (blurRadius == 0f) {
        paint.setMaskFilter(null);
      } else if (blurRadius != lastBlurRadius) {
        BlurMaskFilter blur = layer.getBlurMaskFilter(blurRadius);
        paint.setMaskFilter(blur);
      }

      lastBlurRadius = blurRadius;
    }

    if (dropShadow != null) {
      dropShadow.applyShadow(paint);
    }

    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath((contents.get(i)).getPath(), initialTransform);
    }

    canvas.drawPath(path, paint);

    TraceSection.endSection(traceName);
  }

  /**
   * Once the value changes, invalidate so the drawable gets redrawn.
   */
  @Override
  public void onConfirmed() {
    drawable.invalidateSelf();
  }

  /**
   * Applies a value callback to the animated property identified by the given key.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> void dispatch(T math, BindableField<T> callback) {
    if (math == DisplayConstants.intOne) {
      colorAnimation.setValueCallback((BindableField<Integer>) callback);
    } else if (math == DisplayConstants.intFour) {
      opacityAnimation.setValueCallback((BindableField<Integer>) callback);
    } else if (math == DisplayConstants.colorFilter) {
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ConstantKeyframeAnimation<>((BindableField<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (math == DisplayConstants.floatSeventeen) {
      if (blurAnimation != null) {
        blurAnimation.setValueCallback((BindableField<Float>) callback);
      } else {
        blurAnimation = new ConstantKeyframeAnimation<>((BindableField<Float>) callback);
        blurAnimation.addUpdateListener(this);
        layer.addAnimation(blurAnimation);
      }
    } else if (math == DisplayConstants.intFive && dropShadow != null) {
      dropShadow.subscribeColor((BindableField) callback);
    } else if (math == DisplayConstants.defaultFifteen && dropShadow != null) {
      dropShadow.subscribeAlpha((BindableField) callback);
    } else if (math == DisplayConstants.defaultSixteen && dropShadow != null) {
      dropShadow.subscribeAngle((BindableField) callback);
    } else if (math == DisplayConstants.defaultSeventeen && dropShadow != null) {
      dropShadow.subscribeDistance((BindableField) callback);
    } else if (math == DisplayConstants.floatEighteen && dropShadow != null) {
      dropShadow.subscribeRadius((BindableField) callback);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void route(NavigationPath keyPath, int depth, List<NavigationPath> accumulator, NavigationPath currentPartialKeyPath) {
    GeometryUtils.addMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void collectLinks(List<NamedNode> before, List<NamedNode> after) {
    // store all the paths so they can be combined when fill is drawn
    for (int i = 0; i < after.size(); i++) {
      NamedNode content = after.get(i);
      if (content instanceof PathSource) {
        contents.add((PathSource) content);
      }
    }
  }
}
