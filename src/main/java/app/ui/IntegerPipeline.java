/*
 * Integer keyframe container whose getSource builds an integer keyframe animation over its
 * keyframes.
 */
package app.ui;

import java.util.List;

public class IntegerPipeline extends BaseKeyframes<Integer, Integer> {
    public IntegerPipeline() {
        super(100);
    }

    public IntegerPipeline(final List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> getSource() {
        // Each call returns a new animation object.
        return new IntegerKeyframeAnimation(this.keyframes);
    }
}
