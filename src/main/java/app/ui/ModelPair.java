/*
 * Holder that groups two integer keyframe animators with two float value animations so they can be
 * passed around as one value; every field is final and set once in the constructor.
 */
package app.ui;

public class ModelPair {
    public final IntegerKeyframeAnimator firstModel;
    public final IntegerKeyframeAnimator secondModel;
    public final FloatValueAnimation firstKey;
    public final FloatValueAnimation secondKey;

    public ModelPair(IntegerKeyframeAnimator firstModel, IntegerKeyframeAnimator secondModel, FloatValueAnimation firstKey, FloatValueAnimation secondKey) {
        this.firstModel = firstModel;
        this.secondModel = secondModel;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }
}
