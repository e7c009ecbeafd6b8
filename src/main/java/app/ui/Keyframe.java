/*
 * Holds one animation segment: start and end values, frame numbers and optional interpolators.
 * Frames are turned into 0–1 progress using the Composition's minimum and range. Start progress is
 * (startFrame − min) / range; end progress adds (endFrame − startFrame) / range, or is 1 when
 * endFrame is null. Without a composition the segment spans the whole 0 to 1 range. Progress
 * values and int or float unboxings are computed once and cached.
 */
package app.ui;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Keyframe<T> {
    public final float startFrame;
    @Nullable
    public Float endFrame;
    private final Composition composition;

    @Nullable
    public final Interpolator startInterpolator;
    /**
     * Float.MIN_VALUE marks "not yet computed", so a computed progress equal to it is simply
     * recomputed on each call.
     */
    private float startProgressCache = Float.MIN_VALUE;
    private float endProgressCache = Float.MIN_VALUE;
    public final T startValue;
    public T endValue;
    @Nullable
    public final Interpolator pathInterpolatorX;
    @Nullable
    public final Interpolator pathInterpolatorY;
    @Nullable
    public PointF pathStartPoint = null;

    @Nullable
    public PointF pathEndPoint = null;

    /**
     * Sentinel for "not yet unboxed"; a real value equal to it is unboxed again on each call, with
     * the same result.
     */
    private float startFloatCache = -3987645.8f;
    private float endFloatCache = -3987645.8f;

    /**
     * Int sentinel with the same role for the Integer getters.
     */
    private int startIntCache = 784923401;
    private int endIntCache = 784923401;

    /**
     * Keyframe<T> constructor for fixed value (non-animated) properties.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.startInterpolator = null;
        pathInterpolatorX = null;
        pathInterpolatorY = null;
        // Float.MIN_VALUE is the smallest positive float, not a negative bound.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }


    public Keyframe(Composition composition, T startValue, T endValue,
                    @Nullable Interpolator startInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        pathInterpolatorX = null;
        pathInterpolatorY = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Path form: separate X and Y interpolators, with no single start interpolator.
     */
    public Keyframe(Composition composition, T startValue, T endValue,
                    @Nullable Interpolator pathInterpolatorX,
                    @Nullable Interpolator pathInterpolatorY, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        startInterpolator = null;
        this.pathInterpolatorX = pathInterpolatorX;
        this.pathInterpolatorY = pathInterpolatorY;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(
            Composition composition, T startValue, T endValue,
            @Nullable Interpolator startInterpolator,
            @Nullable Interpolator pathInterpolatorX,
            @Nullable Interpolator pathInterpolatorY,
            float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.pathInterpolatorX = pathInterpolatorX;
        this.pathInterpolatorY = pathInterpolatorY;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    public int getEndValueInt() {
        if (endIntCache == 784923401) {
            // Throws ClassCastException when T is not Integer, and NullPointerException when
            // endValue is null.
            endIntCache = (Integer) endValue;
        }
        return endIntCache;
    }

    /**
     * Get the end value as a float. This should only be called if T is a Float.
     */
    public float getEndValueFloat() {
        if (endFloatCache == -3987645.8f) {
            endFloatCache = (Float) endValue;
        }
        return endFloatCache;
    }

    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        // The range is half-open. Example: for a segment spanning 0.25 to 0.5, 0.25 is inside and
        // 0.5 is not.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public int getStartValueInt() {
        if (startIntCache == 784923401) {
            startIntCache = (Integer) startValue;
        }
        return startIntCache;
    }


    public float getStartValueFloat() {
        if (startFloatCache == -3987645.8f) {
            startFloatCache = (Float) startValue;
        }
        return startFloatCache;
    }

    @FloatRange(from = 0f, to = 1f)
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgressCache == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgressCache = 1f;
            } else {
                // Example: min 0, range 100, startFrame 20, endFrame 50 gives 0.2 + 30 / 100 =
                // 0.5.
                final float endProgress = getStartProgress() + (endFrame - startFrame) /
                        composition.getRange();
                endProgressCache = endProgress;
            }
        }
        return endProgressCache;
    }

    public boolean isStatic() {
        // A keyframe with none of the three interpolators counts as static.
        return startInterpolator == null && pathInterpolatorX == null && pathInterpolatorY == null;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds the text by appending decoded labels in turn with startValue, endValue,
        // startFrame, endFrame and startInterpolator, then a closing brace.
        StringBuilder sb = new StringBuilder(StorageLocator.decodeMethodName("",
                (short) (SeedSource.nextInt() ^ 0xffffee58))).append(startValue);

        short key1 = (short) (OffsetSource.nextInt() ^ 0xa9c);
        int[] codes1 = new int["".length()];
        CharIterator chars1 = new CharIterator("");
        int length1 = 0;
        while (chars1.hasNext()) {
            int current = chars1.next();
            CharMapper mapper = CharMapper.forChar(current);
            int code = mapper.toCode(current);
            short tableKey = KeyTable.keys[length1 % KeyTable.keys.length];
            // Each code is lowered by (key1 + index) XOR a cycling key-table entry.
            codes1[length1] = mapper.fromCode(code - ((key1 + length1) ^ tableKey));
            length1++;
        }
        sb.append(new String(codes1, 0, length1)).append(endValue);

        short key2 = (short) (SeedGenerator.getSeedInt() ^ 0xfffff955);
        int[] codes2 = new int["".length()];
        CharIterator chars2 = new CharIterator("");
        int length2 = 0;
        while (chars2.hasNext()) {
            int current = chars2.next();
            CharMapper mapper = CharMapper.forChar(current);
            int code = mapper.toCode(current);
            // Here each code is lowered by three times key2 plus the index.
            codes2[length2] = mapper.fromCode(code - (key2 + key2 + key2 + length2));
            length2++;
        }
        sb.append(new String(codes2, 0, length2)).append(startFrame);

        sb.append(KeyTable.decode("", (short) (SeedSource.nextInt() ^ 0xffff8384))).append(endFrame);
        return sb.append(StorageLocator.decodeName("", (short) (OffsetSource.nextInt() ^ 0x2054)))
                .append(startInterpolator).append('}').toString();
    }

    @FloatRange(from = 0f, to = 1f)
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgressCache == Float.MIN_VALUE) {
            // Example: startFrame 20, min 10, range 100 gives (20 − 10) / 100 = 0.1.
            startProgressCache = (startFrame - composition.getMinValue())
                    / composition.getRange();
        }
        return startProgressCache;
    }
}
