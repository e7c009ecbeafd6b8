/*
 * Turns a progress value into an interpolated value of type A over a keyframe source chosen by the
 * list's size. setProgress clamps and stores progress, and notifies ConfirmListener instances when
 * the source's removeValue reports true. getCurrentValue finds the current keyframe and computes
 * linear progress within it. It then either feeds both path interpolators to
 * getValueFromInterpolators or passes the start-interpolated progress to the subclass's
 * getValueAt. The result is cached and reused while no value callback is set and the source's
 * containsValue accepts the linear progress.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a value across a list of keyframes.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    /**
     * Listeners are called in insertion order on each notification; duplicates are kept and called
     * once per registration.
     */
    final List<ConfirmListener> listeners = new ArrayList<>(1);
    private boolean disabled = false;
    protected float progress = 0f;
    @Nullable protected BindableField<A> valueCallback;
    /**
     * Null until the first computed value, so the cached shortcut in getCurrentValue can return
     * null before then.
     */
    @Nullable private A cachedValue = null;

    // Cached start and end values of the keyframes.
    private float startValue = -1f;
    private float endValue = -1f;

    private final FloatRange<K> keyframes;

    BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = createKeyframesSource(keyframes);
    }

    /**
     * Reads maxValue from the source once, using -1f as the not-yet-read marker; a source whose
     * maxValue is -1 is queried again on every call.
     */
    private float getStartValue() {
        if (startValue == -1f) {
            startValue = keyframes.maxValue();
        }
        return startValue;
    }

    public void addUpdateListener(ConfirmListener listener) {
        listeners.add(listener);
    }

    /**
     * Empty sources ignore progress entirely. Otherwise progress is pinned between getStartValue
     * and getEndValue, e.g. with start 0.1 and end 0.9 a request of 1.2 stores 0.9. An unchanged
     * value returns early without notifying.
     */
    public void setProgress(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        if (progress < getStartValue()) {
            progress = getStartValue();
        } else if (progress > getEndValue()) {
            progress = getEndValue();
        }
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // Listeners hear about the change only when the source's removeValue returns true for the
        // new progress.
        if (keyframes.removeValue(progress)) {
            notifyListeners();
        }
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onConfirmed();
        }
    }

    public float getProgress() {
        return progress;
    }

    @SuppressWarnings("unchecked")
    public void setValueCallback(@Nullable BindableField<A> valueCallback) {
        // The old callback is detached first so it no longer points at this animation.
        if (this.valueCallback != null) {
            this.valueCallback.setListener(null);
        }

        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setListener(this);
        }
    }

    float getEndValue() {
        if (endValue == -1f) {
            endValue = keyframes.minValue();
        }
        return endValue;
    }

    @SuppressWarnings("WeakerAccess")
    public A getCurrentValue() {
        float p = getLinearProgress();
        // This early return skips the keyframe lookup and its trace section, and is only taken
        // when no value callback is set.
        if (valueCallback == null && keyframes.containsValue(p)) {
            return cachedValue;
        }

        Keyframe<K> keyframe = getCurrentKeyframe();
        A value;
        // When both path interpolators are present, each maps the linear progress separately and
        // the subclass combines the two results.
        if (keyframe.pathInterpolatorX != null && keyframe.pathInterpolatorY != null) {
            // 2D Keyframe
            float pathX = keyframe.pathInterpolatorX.getInterpolation(p);
            float pathY = keyframe.pathInterpolatorY.getInterpolation(p);
            value = getValueFromInterpolators(keyframe, p, pathX, pathY);
        } else {
            value = getValueAt(keyframe, getInterpolatedProgress());
        }

        cachedValue = value;
        return value;
    }

    /**
     * Wraps the source's values() call in a trace section whose name is built one code point at a
     * time. Each code point is turned into a value by its CharCodec, offset by a cycled
     * KeyedStringDecoder.keys entry XORed with twice the key plus the position, then turned back.
     */
    protected Keyframe<K> getCurrentKeyframe() {
        short key = (short) (SectionKeySource.next() ^ 0xffff84b0);
        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        // Decode the trace section name with the key table and the position.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short mask = KeyedStringDecoder.keys[count % KeyedStringDecoder.keys.length];
            codePoints[count] = codec.fromValue((mask ^ (key + key + count)) + value);
            count++;
        }
        String section = new String(codePoints, 0, count);
        TraceSection.beginSection(section);
        Keyframe<K> keyframe = keyframes.values();
        TraceSection.endSection(section);
        return keyframe;
    }

    /**
     * Progress within the current keyframe before its interpolator is applied.
     */
    float getLinearProgress() {
        // After disable() linear progress stays 0, and nothing in this class turns it back on.
        if (disabled) {
            return 0f;
        }

        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // Gives the fraction of the keyframe's span already passed, e.g. start 0.2, end 0.6 and
        // progress 0.3 give 0.1 / 0.4 = 0.25. Static keyframes return 0 above, so this division is
        // never reached for them.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe
                .getStartProgress());
    }

    /**
     * Progress within the current keyframe with its interpolator applied.
     */
    protected float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // getLinearProgress looks the keyframe up again, so this path enters the trace section
        // twice.
        return keyframe.startInterpolator.getInterpolation(getLinearProgress());
    }

    /**
     * The base version always throws, so subclasses whose keyframes carry path interpolators must
     * override it. The short key equals the random int XOR 0x4b99, since (a|b)&(~a|~b) is a^b.
     */
    protected A getValueFromInterpolators(Keyframe<K> keyframe, float linearKeyframeProgress,
                                          float xInterpolatedProgress, float yInterpolatedProgress) {
        int key = SecureRandomSource.nextInt2();
        throw new UnsupportedOperationException(KeyedStringDecoder.decode("", (short) ((key | 0x4b99) & (~key | ~19353))));
    }

    /**
     * Returns the current value with interpolator applied.
     */
    abstract A getValueAt(Keyframe<K> keyframe, float interpolatedProgress);

    public void disable() {
        disabled = true;
    }

    /**
     * Picks the source by size: empty, exactly one keyframe, or a track over two or more.
     */
    private static <T> FloatRange<T> createKeyframesSource(List<? extends Keyframe<T>> keyframes) {
    if (keyframes.isEmpty()) {
        return new EmptyFloatStream<>();
    }
        if (keyframes.size() == 1) {
            return new StaticKeyframes<>(keyframes);
        }
    return new KeyframeTrack<>(keyframes);
    }
}
