/*
 * Wraps a list of path keyframes so that each getSource call returns a new ShapeAnimation built
 * over the same keyframes.
 */
package app.ui;

import java.util.List;

public class DeferredRequestChain extends BaseKeyframes<PathData, PathData> {
    public DeferredRequestChain(List<Keyframe<PathData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PathData, PathData> getSource() {
        return new ShapeAnimation(keyframes);
    }
}
