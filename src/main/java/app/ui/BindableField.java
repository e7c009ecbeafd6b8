/*
 * Holds a value that a keyframe computation hands back. An optional animation is told whenever the
 * value is replaced through setValue.
 */
package app.ui;

public class BindableField<T> {
    protected T value;
    private final ResultBox<T> mapper = new ResultBox<T>();
    private BaseKeyframeAnimation<?, ?> listener;

    public BindableField() {
        this.value = null;
    }

    public BindableField(T value) {
        this.value = value;
    }

    /**
     * Packs the frame and progress arguments into the single ResultBox owned by this field and
     * passes it to resolve. The base resolve ignores the box and returns the stored value, so
     * subclasses must override resolve to interpolate.
     */
    public final T computeValue(
            float startFrame,
            float endFrame,
            T startValue,
            T endValue,
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            float overallProgress) {
        return resolve(mapper.set(
                startFrame,
                endFrame,
                startValue,
                endValue,
                linearKeyframeProgress,
                interpolatedKeyframeProgress,
                overallProgress));
    }

    public final void setListener(BaseKeyframeAnimation<?, ?> listener) {
        this.listener = listener;
    }

    /**
     * Listeners are notified only if an animation was attached with setListener. With none
     * attached, the value just changes.
     */
    public final void setValue(T value) {
        this.value = value;
        if (listener != null) {
            listener.notifyListeners();
        }
    }

    public T resolve(
            ResultBox<T> resultBox) {
        return value;
    }

}
