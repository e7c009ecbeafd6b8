/*
 * Builds and caches an Android Path for an ellipse, drawn as four cubic Bézier arcs from two
 * PointF keyframe animations. The constructor registers both animations with the layer and listens
 * to them, so any value change or trim-path change reaches onConfirmed, which marks the cache
 * stale and invalidates the drawable. The next getPath call rebuilds the outline, shifts it, and
 * applies the trim segments gathered by collectLinks. dispatch lets value callbacks override
 * either animation.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class EllipseContent implements PathSource, ConfirmListener, CombinedCallback {
  /**
   * 0.55228 is the usual Bézier factor for a quarter ellipse: each control point sits at that
   * fraction of the radius from the arc's end point.
   */
  private static final float CONTROL_POINT_RATIO = 0.55228F;
  /**
   * Cache flag, cleared by invalidatePath and set after each rebuild; while it is true, getPath
   * returns the existing path unchanged.
   */
  private boolean isPathValid;
  private final Path path = new Path();
  /**
   * Holds the trim segments added in collectLinks; they are applied to the path after every
   * rebuild.
   */
  private PathSegmentStack trimPaths = new PathSegmentStack();
  private final String shapeName;
  private final LottieDrawable drawable;
  private final BaseKeyframeAnimation<?, PointF> position;
  private final BaseKeyframeAnimation<?, PointF> size;
  private final EllipseShape shapeData;

  public EllipseContent(LottieDrawable drawable, BaseLayer layer, EllipseShape shape) {
    this.shapeName = shape.getName();
    this.drawable = drawable;
    // The field named position holds the shape's size animation; in getPath its current value
    // supplies the full width and height.
    this.position = shape.getSize().getSource();
    // The field named size holds the shape's position animation; in getPath its value is the
    // offset applied to the centred outline.
    this.size = shape.getPosition().getSource();
    this.shapeData = shape;
    layer.addAnimation(this.position);
    layer.addAnimation(this.size);
    // With both listeners in place, any keyframe change calls onConfirmed and so invalidates the
    // cached path.
    this.position.addUpdateListener(this);
    this.size.addUpdateListener(this);
  }

  /**
   * Forces the next getPath call to rebuild, and asks the drawable to redraw so the rebuilt path
   * is used.
   */
  private void invalidatePath() {
    this.isPathValid = false;
    this.drawable.invalidateSelf();
  }

  @Override
  public Path getPath() {
    if (this.isPathValid) {
      return this.path;
    } else {
      this.path.reset();
      // A hidden shape yields an empty path, and it is marked valid so later calls skip the reset
      // until the next invalidation.
      if (this.shapeData.isHidden()) {
        this.isPathValid = true;
        return this.path;
      } else {
        PointF point = this.position.getCurrentValue();
        // Example: a value of (100, 60) gives half extents 50 and 30, and control offsets of about
        // 27.6 and 16.6.
        float halfWidth = point.x / 2.0F;
        float halfHeight = point.y / 2.0F;
        float controlWidth = halfWidth * 0.55228F;
        float controlHeight = halfHeight * 0.55228F;
        this.path.reset();
        // Both branches start at the top point (0, -halfHeight); the reversed order passes left,
        // bottom, right, while the other passes right, bottom, left.
        if (this.shapeData.isReversed()) {
          this.path.moveTo(0.0F, -halfHeight);
          this.path.cubicTo(0.0F - controlWidth, -halfHeight, -halfWidth, 0.0F - controlHeight, -halfWidth, 0.0F);
          this.path.cubicTo(-halfWidth, controlHeight + 0.0F, 0.0F - controlWidth, halfHeight, 0.0F, halfHeight);
          this.path.cubicTo(controlWidth + 0.0F, halfHeight, halfWidth, controlHeight + 0.0F, halfWidth, 0.0F);
          this.path.cubicTo(halfWidth, 0.0F - controlHeight, controlWidth + 0.0F, -halfHeight, 0.0F, -halfHeight);
        } else {
          this.path.moveTo(0.0F, -halfHeight);
          this.path.cubicTo(controlWidth + 0.0F, -halfHeight, halfWidth, 0.0F - controlHeight, halfWidth, 0.0F);
          this.path.cubicTo(halfWidth, controlHeight + 0.0F, controlWidth + 0.0F, halfHeight, 0.0F, halfHeight);
          this.path.cubicTo(0.0F - controlWidth, halfHeight, -halfWidth, controlHeight + 0.0F, -halfWidth, 0.0F);
          this.path.cubicTo(-halfWidth, 0.0F - controlHeight, 0.0F - controlWidth, -halfHeight, 0.0F, -halfHeight);
        }

        // The outline is built around the origin and then shifted; a value of (200, 150) moves its
        // centre to that point.
        point = this.size.getCurrentValue();
        this.path.offset(point.x, point.y);
        this.path.close();
        // Trimming comes after the offset and close, so it acts on the final outline.
        this.trimPaths.drawReversed(this.path);
        this.isPathValid = true;
        return this.path;
      }
    }
  }

  @Override
  public void onConfirmed() {
    this.invalidatePath();
  }

  @Override
  public <T> void dispatch(T property, BindableField<T> callback) {
    // Keys are compared by identity, so only the exact constant objects match: pointC overrides
    // the animation stored in position, pointE the one stored in size, and any other key is
    // ignored.
    if (property == DisplayConstants.pointC) {
      this.position.setValueCallback((BindableField<PointF>) callback);
    } else if (property == DisplayConstants.pointE) {
      this.size.setValueCallback((BindableField<PointF>) callback);
    }
  }

  @Override
  public String getName() {
    return this.shapeName;
  }

  @Override
  public void route(NavigationPath keyPath, int depth, List<NavigationPath> accumulator, NavigationPath currentPartialKeyPath) {
    GeometryUtils.addMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void collectLinks(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
    // The step (index & 1) + (index | 1) equals index + 1 for non-negative values, e.g. 4 gives 0
    // + 5 = 5.
    for(int index = 0; index < contentsBefore.size(); index = (index & 1) + (index | 1)) {
      NamedNode content = contentsBefore.get(index);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent)content;
        // Only trim paths whose source value equals SIMULTANEOUSLY are kept, and this object
        // listens to each of them so that trim changes invalidate the path.
        if (trimPath.getSourceAccount() == AccountInfo3.SIMULTANEOUSLY) {
          this.trimPaths.addSegment(trimPath);
          trimPath.addListener(this);
        }
      }
    }

  }
}
