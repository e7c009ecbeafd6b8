/*
 * Builds an Android Path for an animated star or regular polygon from keyframe animations of point
 * count, rotation, position, radii and roundedness. The constructor creates the animations from
 * the shape model, registers them with the layer and subscribes to their updates. Any update, or a
 * change in a linked trim path, calls invalidatePath, which clears pathValid and asks the drawable
 * to redraw. getPath rebuilds the single shared path only when pathValid is false, choosing the
 * builder by starType, and then hands the path to trimPaths. dispatch replaces an animation's
 * values with a callback, and collectLinks gathers trim paths from the preceding contents.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class PolystarContent implements PathSource, ConfirmListener, CombinedCallback {

    /**
     * Reused for every rebuild: getPath resets it rather than allocating a new one, so a caller
     * holding the returned Path sees it change on the next rebuild.
     */
    private final Path path = new Path();
    private final LottieDrawable drawable;
    private final String name;
    private final boolean hidden;
    private final PolystarType starType;
    private final BaseKeyframeAnimation<?, Float> points;
    private final BaseKeyframeAnimation<?, Float> rotation;
    private final BaseKeyframeAnimation<?, PointF> position;
    private final BaseKeyframeAnimation<?, Float> outerRadius;
    private final BaseKeyframeAnimation<?, Float> outerRoundedness;
    private final BaseKeyframeAnimation<?, Float> innerRadius;
    private final BaseKeyframeAnimation<?, Float> innerRoundedness;

    /**
     * False until getPath builds the path, and false again after each invalidatePath; while it is
     * true, getPath returns the cached path untouched.
     */
    private boolean pathValid;
    /**
     * Filled by collectLinks with trim paths that apply simultaneously; every freshly built path
     * is passed to it.
     */
    private PathSegmentStack trimPaths = new PathSegmentStack();

    /**
     * innerRadius and innerRoundedness exist only for stars; for polygons they stay null, and
     * every use below is either guarded by a null check or reached only for stars.
     */
    public PolystarContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeModel polystarShape) {
        this.drawable = lottieDrawable;
        name = polystarShape.getName();
        starType = polystarShape.getType();
        hidden = polystarShape.isHidden();
        points = polystarShape.getPosition().createAnimation();
        position = polystarShape.getSize().createAnimation();
        rotation = polystarShape.getCornerRadius().createAnimation();
        outerRadius = polystarShape.getRotation().createAnimation();
        outerRoundedness = polystarShape.getInnerRoundness().createAnimation();
        if (starType == PolystarType.STAR) {
            innerRadius = polystarShape.getOuterRadius().createAnimation();
            innerRoundedness = polystarShape.getOuterRoundness().createAnimation();
        } else {
            innerRadius = null;
            innerRoundedness = null;
        }

        // Registration with the layer and the listener subscription below both skip the star-only
        // pair for polygons, because those fields are null there.
        baseLayer.addAnimation(points);
        baseLayer.addAnimation(position);
        baseLayer.addAnimation(rotation);
        baseLayer.addAnimation(outerRadius);
        baseLayer.addAnimation(outerRoundedness);
        if (starType == PolystarType.STAR) {
            baseLayer.addAnimation(innerRadius);
            baseLayer.addAnimation(innerRoundedness);
        }

        points.addUpdateListener(this);
        position.addUpdateListener(this);
        rotation.addUpdateListener(this);
        outerRadius.addUpdateListener(this);
        outerRoundedness.addUpdateListener(this);
        if (starType == PolystarType.STAR) {
            innerRadius.addUpdateListener(this);
            innerRoundedness.addUpdateListener(this);
        }
    }

    /**
     * Runs when a subscribed animation or a linked trim path changes; it only marks the path
     * stale, so the rebuild waits for the next getPath.
     */
    @Override
    public void onConfirmed() {
        invalidatePath();
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Matches the property key by identity against DisplayConstants entries and routes the
     * callback to that animation. Unknown keys are ignored, and for polygons the inner radius and
     * inner roundedness keys are ignored because those animations are null. The unchecked casts
     * rely on the caller pairing each key with a callback of the matching value type.
     */
    @Override
    public <T> void dispatch(T info, BindableField<T> callback) {
        if (info == DisplayConstants.floatSix) {
            points.setValueCallback((BindableField<Float>) callback);
        } else if (info == DisplayConstants.floatSeven) {
            rotation.setValueCallback((BindableField<Float>) callback);
        } else if (info == DisplayConstants.pointE) {
            position.setValueCallback((BindableField<PointF>) callback);
        } else if (info == DisplayConstants.floatEight && innerRadius != null) {
            innerRadius.setValueCallback((BindableField<Float>) callback);
        } else if (info == DisplayConstants.floatNine) {
            outerRadius.setValueCallback((BindableField<Float>) callback);
        } else if (info == DisplayConstants.floatTen && innerRoundedness != null) {
            innerRoundedness.setValueCallback((BindableField<Float>) callback);
        } else if (info == DisplayConstants.floatEleven) {
            outerRoundedness.setValueCallback((BindableField<Float>) callback);
        }
    }

    /**
     * All polygon vertices lie on the outer radius around the origin; the path is shifted to the
     * position value only after the loop.
     */
    private void createPolygonPath() {
        // A fractional point count is truncated, so 5.7 draws a pentagon.
        int numPoints = (int) Math.floor(points.getCurrentValue().floatValue());
        double currentAngle = rotation == null ?
                0 : // Without rotation, the default rotation is 0.
                rotation.getCurrentValue();
        // Subtracting 90 degrees puts the first vertex straight above the centre when rotation is
        // 0, since in Android's y-down coordinates an angle of -90 degrees gives y = -radius.
        currentAngle = Math.toRadians(currentAngle - 90);
        // With 5 points each step is 2π/5, or 72 degrees, so the vertices fall at -90, -18, 54,
        // 126 and 198 degrees.
        double anglePerPoint = (float) (2 * Math.PI / numPoints);
        float outerRoundedness1 = outerRoundedness.getCurrentValue() / 100f;
        float radius = outerRadius.getCurrentValue();
        float x;
        float y;
        x = (float) (radius * Math.cos(currentAngle));
        y = (float) (radius * Math.sin(currentAngle));
        path.moveTo(x, y);
        currentAngle += anglePerPoint;
        // The loop runs numPoints times, and the last step lands back on the starting vertex at
        // -90 + 360 degrees.
        int imax = (int) Math.ceil(numPoints);
        for (int i = 0; i < imax; i++) {
            float previousX = x;
            float previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));
            if (outerRoundedness1 != 0) {
                // atan2 of a vertex minus π/2 gives the direction perpendicular to its radius, so
                // the control points run along the circle rather than toward the centre.
                double previousAngle = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float cp1x = (float) Math.cos(previousAngle);
                float cp1y = (float) Math.sin(previousAngle);
                double angle = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp2x = (float) Math.cos(angle);
                float cp2y = (float) Math.sin(angle);

                // Both handles have length radius × roundedness × 0.25; with radius 100 and
                // roundedness 50 (0.5 after the division by 100), each handle is 12.5 units.
                float cp1Theta = radius * outerRoundedness1 * cornerFactor;
                float cp2Theta = radius * outerRoundedness1 * cornerFactor;

                path.cubicTo(previousX - cp1x * cp1Theta, previousY - cp1y * cp1Theta,
                        x + cp2x * cp2Theta, y + cp2y * cp2Theta, x, y);
            } else {
                path.lineTo(x, y);
            }
            currentAngle += anglePerPoint;
        }
        PointF position = this.position.getCurrentValue();
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Star vertices alternate between the outer and inner radius, with half a point's angle
     * between neighbours.
     */
    private void createStarPath() {
        float points = this.points.getCurrentValue();

        double currentAngle = rotation == null ?
                0 : // Without rotation, the default rotation is 0.
                rotation.getCurrentValue();
        currentAngle = Math.toRadians(currentAngle - 90);
        // For 5.5 points anglePerPoint is 2π/5.5, about 65.45 degrees, and halfAnglePerPoint is
        // about 32.73 degrees.
        float anglePerPoint = (float) (2 * Math.PI / points);
        float halfAnglePerPoint = anglePerPoint / 2f;
        // The fractional part, 0.5 for 5.5 points; it is 0 for whole counts, which switches off
        // every partial-point branch below.
        float partialPointAmount = points - (int) points;
        if (partialPointAmount != 0) {
            // Rotates the start by half a point times the missing fraction: 32.73 × 0.5 ≈ 16.36
            // degrees for 5.5 points.
            currentAngle += halfAnglePerPoint * (1f - partialPointAmount);
        }

        float outerRadius = this.outerRadius.getCurrentValue();
        float innerRadius = this.innerRadius.getCurrentValue();
        // Roundedness values are percentages, so dividing by 100 turns 50 into 0.5; a missing
        // animation counts as 0.
        float innerRoundedness = this.innerRoundedness != null ? this.innerRoundedness.getCurrentValue() / 100f : 0;
        float outerRoundedness = this.outerRoundedness != null ? this.outerRoundedness.getCurrentValue() / 100f : 0;

        float x;
        float y;
        float previousX;
        float previousY;
        float partialPointRadius = 0;

        if (partialPointAmount != 0) {
            // A fractional point count starts with a shortened point between the inner and outer radius
            partialPointRadius = (outerRadius - innerRadius) * partialPointAmount + innerRadius;
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            // Only half of the partial point's reduced angle is stepped here; the other half is
            // the step taken at i == numPoints - 2.
            currentAngle += anglePerPoint * partialPointAmount / 2;
        } else {
            x = (float) (outerRadius * Math.cos(currentAngle));
            y = (float) (outerRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfAnglePerPoint;
        }
        // Two vertices per point, with the count rounded up: 5.5 points gives 12 vertices and 5
        // points gives 10.
        int numPoints = (int) Math.ceil(points) * 2;
        boolean longSegment = false;
        float radius;
        for (int i = 0; i < numPoints; i++) {
            // longSegment starts false, so the first vertex after the start is on the inner
            // radius; the flag flips after each vertex.
            radius = longSegment ? outerRadius : innerRadius;
            float nextAngle;

            if (partialPointRadius != 0 && i == numPoints - 2) {
                // The step towards the last point only covers the partial point's share of the angle
                nextAngle = anglePerPoint * partialPointAmount / 2;
            } else if (partialPointRadius != 0 && i == numPoints - 1) {
                // The last point closes the shape at the partial point's radius
                radius = partialPointRadius;
                nextAngle = halfAnglePerPoint;
            } else {
                nextAngle = halfAnglePerPoint;
            }
            previousX = x;
            previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                // Directions perpendicular to the radius at the previous and current vertex, as in
                // the polygon builder.
                double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // The previous vertex lies on the opposite ring from the current one, so cp1 takes
                // its radius and roundedness from the other ring than cp2.
                float cp1Radius = longSegment ? innerRadius : outerRadius;
                float cp2Radius = longSegment ? outerRadius : innerRadius;
                float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;

                // Handle length is radius × roundedness × 0.47829; an outer radius of 100 with
                // roundedness 0.5 gives about 23.9 units.
                float cp1X = cp1Radius * cp1Roundedness * roundnessFactor * cp1Dx;
                float cp1Y = cp1Radius * cp1Roundedness * roundnessFactor * cp1Dy;
                float cp2X = cp2Radius * cp2Roundedness * roundnessFactor * cp2Dx;
                float cp2Y = cp2Radius * cp2Roundedness * roundnessFactor * cp2Dy;

                // With a partial point, the handles that touch it (cp1 on the first segment and
                // cp2 on the last) are shrunk by the fraction to match its smaller radius.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1X *= partialPointAmount;
                        cp1Y *= partialPointAmount;
                    } else if (i == numPoints - 1) {
                        cp2X *= partialPointAmount;
                        cp2Y *= partialPointAmount;
                    }
                }

                path.cubicTo(previousX - cp1X, previousY - cp1Y,
                        x + cp2X, y + cp2Y,
                        x, y);
            }

            currentAngle += nextAngle;
            longSegment = !longSegment;
        }
        // The star is built around the origin and shifted to the position value only at the end.
        PointF position = this.position.getCurrentValue();
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Only flags the path and requests a redraw; the geometry is rebuilt lazily by getPath, so
     * several updates before the next getPath cost a single rebuild.
     */
    private void invalidatePath() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }
        // The reset comes before the hidden check, so a hidden shape yields an empty path that is
        // still cached as valid.
        path.reset();

        if (hidden) {
            pathValid = true;
            return path;
        }

        // starType only selects the builder; any type other than STAR or POLYGON leaves the path
        // empty.
        switch (starType) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
        }

        path.close();
        trimPaths.drawReversed(path);
        pathValid = true;
        return path;
    }

    /**
     * cornerFactor scales polygon handles and roundnessFactor scales star handles; the worked
     * lengths appear in each builder.
     */
    private static final float cornerFactor = .25f;
    private static final float roundnessFactor = 0.47829f;

    /**
     * Keeps only the earlier trim paths whose getSourceAccount() is AccountInfo3.SIMULTANEOUSLY,
     * and registers this object as their listener so that a trim change invalidates the cached
     * path.
     */
    @Override
    public void collectLinks(List<NamedNode> contentsBefore,
                             List<NamedNode> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            NamedNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getSourceAccount() == AccountInfo3.SIMULTANEOUSLY) {
                    trimPaths.addSegment(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    /**
     * Delegates key path matching to GeometryUtils.addMatching, passing this content as the
     * candidate.
     */
    @Override
    public void route(NavigationPath keyPath,
                      int depth,
                      List<NavigationPath> accumulator,
                      NavigationPath currentPartialKeyPath) {
        GeometryUtils.addMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
