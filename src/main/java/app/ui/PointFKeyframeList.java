package app.ui;

import android.graphics.PointF;

import java.util.List;

// Point keyframes that move along a path; a single static point animates as a plain point.
public class PointFKeyframeList implements PagedSource<PointF, PointF> {
    private final List<Keyframe<PointF>> keyframes;

    public PointFKeyframeList(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<PointF>> getEntries() {
        return keyframes;
    }

    @Override
    public boolean hasMore() {
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> getSource() {
        if (keyframes.get(0).isStatic()) {
            return new PointFAnimator(keyframes);
        }
        return new PathKeyframeAnimation(keyframes);
    }
}
