/*
 * Builds the outline of an animated rounded rectangle for a Lottie layer. The position, size and
 * corner-radius animations are added to the layer and report updates here, and each update marks
 * the cached path invalid and asks the drawable to redraw. getPath rebuilds the path only when it
 * is invalid, limits the radius to half the shorter side, and applies the trim paths collected
 * from earlier contents. dispatch lets callers set a value callback on one of the three
 * animations.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.List;

public class RoundedRectangleContent implements ConfirmListener, CombinedCallback, PathSource {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final String name;
    private final boolean hidden;
    private final LottieDrawable drawable;
    private final BaseKeyframeAnimation<?, PointF> position;
    private final BaseKeyframeAnimation<?, PointF> size;
    private final BaseKeyframeAnimation<?, Float> cornerRadius;
    /**
     * True while the path matches the current animation values; invalidate clears it and the end
     * of getPath sets it.
     */
    private boolean pathValid;
    private PathSegmentStack trimPath = new PathSegmentStack();

    public RoundedRectangleContent(LottieDrawable drawable, BaseLayer layer, Layer2 rectangleShape) {
        this.name = rectangleShape.getLabel();
        this.hidden = rectangleShape.isHidden();
        this.drawable = drawable;
        position = rectangleShape.getPosition().createAnimation();
        size = rectangleShape.getSize().createAnimation();
        cornerRadius = rectangleShape.getCornerRadius().createAnimation();
        layer.addAnimation(position);
        layer.addAnimation(size);
        layer.addAnimation(cornerRadius);
        position.addUpdateListener(this);
        size.addUpdateListener(this);
        cornerRadius.addUpdateListener(this);
    }

    private void invalidate() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, which is still cached so later calls return at
        // once.
        if (hidden) {
            pathValid = true;
            return path;
        }

        PointF size = this.size.getCurrentValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // Casts the radius animation to FloatKeyframeAnimator. Example: size 100 by 40 gives half
        // sizes 50 and 20, so a radius of 30 is cut to 20 and the short ends become full
        // semicircles.
        float radius = cornerRadius == null ? 0f : ((FloatKeyframeAnimator) cornerRadius).getAnimatedValue();
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = this.position.getCurrentValue();

        // Starts on the right edge just below the top-right corner and runs clockwise on screen:
        // down the right side, then along the bottom, up the left side and along the top, with
        // each corner drawn as a 90-degree arc in a square whose side is twice the radius.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);

        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // With a radius of zero every arc is skipped and the lines meet at sharp corners, giving a
        // plain rectangle.
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
                    position.x + halfWidth, position.y + halfHeight);
            path.arcTo(rect, 0, 90, false);
        }

        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius, position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }

        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }

        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
                    position.x + halfWidth, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();

        // The collected trim segments are applied to the finished, closed outline before it is
        // cached.
        trimPath.drawReversed(path);
        pathValid = true;
        return path;
    }

    @Override
    public void onConfirmed() {
        invalidate();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void dispatch(T property, @Nullable BindableField<T> callback) {
        // Properties are matched by identity against the shared constants, and an unknown property
        // is ignored.
        if (property == DisplayConstants.pointD) {
            size.setValueCallback((BindableField<PointF>) callback);
        } else if (property == DisplayConstants.pointE) {
            position.setValueCallback((BindableField<PointF>) callback);
        } else if (property == DisplayConstants.floatZero) {
            cornerRadius.setValueCallback((BindableField<Float>) callback);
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
    public void collectLinks(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            NamedNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only trims that apply simultaneously are collected, and this content listens to
                // each one, so a change in the trim also invalidates the path through onConfirmed.
                if (trimPath.getSourceAccount() == AccountInfo3.SIMULTANEOUSLY) {
                    this.trimPath.addSegment(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }
}
