package app.ui;

import java.util.List;

/**
 * Keyframes of an animation with two or more keyframes: keeps the one that holds the progress.
 */
final class KeyframeTrack<T> implements FloatRange<T> {
    private final List<? extends Keyframe<T>> keyframes;
    private Keyframe<T> current;
    private Keyframe<T> cachedKeyframe = null;
    private float cachedProgress = -1f;

    KeyframeTrack(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
        current = find(0f);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    // whether the value may have changed at this progress
    @Override
    public boolean removeValue(float progress) {
        if (current.containsProgress(progress)) {
            return !current.isStatic();
        }
        current = find(progress);
        return true;
    }

    private Keyframe<T> find(float progress) {
        Keyframe<T> last = keyframes.get(keyframes.size() - 1);
        if (progress >= last.getStartProgress()) {
            return last;
        }
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            Keyframe<T> keyframe = keyframes.get(i);
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return keyframes.get(0);
    }

    @Override
    public Keyframe<T> values() {
        return current;
    }

    // start of the first keyframe
    @Override
    public float maxValue() {
        return keyframes.get(0).getStartProgress();
    }

    // end of the last keyframe
    @Override
    public float minValue() {
        return keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    // whether the value at this progress was computed last time already
    @Override
    public boolean containsValue(float progress) {
        if (cachedKeyframe == current && cachedProgress == progress) {
            return true;
        }
        cachedKeyframe = current;
        cachedProgress = progress;
        return false;
    }
}
