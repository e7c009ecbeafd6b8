/*
 * Provides an even-odd Path built from an animated shape keyframe, cached until the keyframe or a
 * linked trim path reports a change. The constructor registers the animation with the layer and
 * listens to it; onConfirmed clears the cache flag and invalidates the drawable, and the next
 * getPath rebuilds the path. collectLinks attaches earlier trim paths of the SIMULTANEOUSLY kind.
 */
package app.ui;

import android.graphics.Path;

import java.util.List;

public class PathFillContent implements PathSource, ConfirmListener {
    private final Path path = new Path();
    private final LottieDrawable lottieDrawable;
    private final String name;
    private final boolean hidden;
    private final BaseKeyframeAnimation<?, Path> shape;

    public PathFillContent(LottieDrawable lottieDrawable, BaseLayer layer, FormattedItem shapeFill) {
        this.name = shapeFill.getLabel();
        // When isEnabled returns true, getPath yields an empty path.
        this.hidden = shapeFill.isEnabled();
        this.lottieDrawable = lottieDrawable;

        this.shape = shapeFill.getFormat().createAnimation();
        layer.addAnimation(this.shape);

        this.shape.addUpdateListener(this);
    }

    /**
     * True means path holds a built result; markDirty clears it to force a rebuild.
     */
    private boolean dirty;

    private PathSegmentStack pathTrimmer = new PathSegmentStack();

    private void markDirty() {
        dirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (dirty) {
            return path;
        }
        // Resetting before the hidden check makes a hidden fill return an empty path instead of a
        // stale one.
        path.reset();

        if (hidden) {
            dirty = true;
            return path;
        }
        path.set(shape.getCurrentValue());
        path.setFillType(Path.FillType.EVEN_ODD);
        // Applies every collected trim segment to the freshly copied shape.
        pathTrimmer.drawReversed(path);

        dirty = true;

        return path;
    }

    @Override
    public void onConfirmed() {
        markDirty();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void collectLinks(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            NamedNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only trims of the SIMULTANEOUSLY kind are linked; each one also notifies this
                // content when it changes.
                if (trimPath.getSourceAccount() == AccountInfo3.SIMULTANEOUSLY) {
                    this.pathTrimmer.addSegment(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }
}
