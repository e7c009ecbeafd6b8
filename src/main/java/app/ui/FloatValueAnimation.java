/*
 * Holds float keyframes, starting either from a single 0f value or from a given list, and builds a
 * float keyframe animator over them; getSource returns a new animator on each call.
 */
package app.ui;

import java.util.List;

public class FloatValueAnimation extends BaseKeyframes <Float, Float> {

    FloatValueAnimation() {
        super(0f);
    }

    public FloatValueAnimation(List <Keyframe <Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation <Float, Float> getSource() {
        return new FloatKeyframeAnimator(keyframes);
    }
}
