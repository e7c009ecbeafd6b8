package app.ui;

import java.util.List;

public class DeferredRequestChain extends BaseKeyframes<PathData, PathData> {
    public DeferredRequestChain(List<AnimationFrame<PathData>> keyframes) {
        super(keyframes);
    }

    @Override
    public FrameAnimation<PathData, PathData> createAnimation() {
        return new ShapeAnimation(keyframes);
    }
}
