package app.ui;

import java.util.List;

public class IntegerKeyframeAnimator extends BaseKeyframes<Integer, Integer> {

    // defines an animatable value for integers with keyframes
    public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    /**
     * Create a default Integer value animation
     */
    @Override
    public BaseKeyframeAnimation<Integer, Integer> getSource() {
        return new IntegerValueAnimation(keyframes);
    }
}
