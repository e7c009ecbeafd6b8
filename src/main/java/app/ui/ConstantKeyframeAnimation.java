/*
 * Animation with no keyframes whose current value always comes from the bound value callback,
 * given the fixed value as both start and end and the current progress for each progress argument;
 * progress is only stored, and listeners are notified only while a callback is set.
 */
package app.ui;

import java.util.Collections;

public class ConstantKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    private final A value;
    private final ResultBox<A> helper = new ResultBox<>();

    public ConstantKeyframeAnimation(BindableField<A> valueCallback) {
        this(valueCallback, null);
    }

    public ConstantKeyframeAnimation(BindableField<A> valueCallback, A value) {
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    float getEndValue() {
        return 1f;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    A getValueAt(Keyframe<K> keyframe, float keyframeProgress) {
        return getCurrentValue();
    }

    @Override
    public A getCurrentValue() {
        // Both frame arguments are 0 and start equals end, so the callback alone decides the
        // result; with the one-argument constructor, value is null.
        return valueCallback.computeValue(0, 0, value, value, getProgress(), getProgress(),
                getProgress());
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }
}
