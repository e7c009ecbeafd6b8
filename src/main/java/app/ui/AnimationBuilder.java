/*
 * Abstract fluent builder that gathers duration, interpolator, fill, translation and scale
 * settings and hands them to a subclass, which creates either a view Animation or an Animator.
 * Setters return this cast to T, so T must be the concrete subclass for chaining to type-check.
 * build and buildAnimator first log the settings if DebugLog2 is enabled, then ask the subclass
 * for the object. After that they optionally reset every setting to its default and then
 * optionally call afterBuild, in that order, as chosen by the two constructor flags. Subclasses
 * copy the shared settings onto what they create with applyToAnimation or applyToAnimator.
 */
package app.ui;

import android.animation.Animator;
import android.content.res.Resources;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

public abstract class AnimationBuilder<T>{
    /**
     * Both defaults are set once per class load in the static block below. The duration is the
     * platform's config_mediumAnimTime, read from system resources rather than the app's own.
     */
    static final long defaultDuration;
    static final Interpolator defaultInterpolator;

    static {
        defaultDuration = Resources.getSystem().getInteger(android.R.integer.config_mediumAnimTime);
        // A single interpolator instance, shared by every builder that has not set its own.
        defaultInterpolator = new AccelerateDecelerateInterpolator();
    }

    /**
     * Fixed for the life of the instance; they decide what build and buildAnimator do after
     * creating their result.
     */
    final boolean resetOnFinish;
    final boolean runHook;

    /**
     * Defaults to the runtime subclass's simple name and serves as the log tag in logDebug; reset
     * leaves it unchanged.
     */
    protected String tag;
    Interpolator interpolator;
    long duration;
    boolean fillAfter;
    boolean fillBefore;

    /**
     * Translation and scale start at the float default of 0, and reset sets them back to 0, so a
     * subclass reads 0 unless a setter ran.
     */
    float translationX;
    float translationY;

    float scaleX;
    float scaleY;

    /**
     * Package-private, so only app.ui classes can subclass. It leaves fillBefore at false and
     * fillAfter at true, the same state that reset restores.
     */
    AnimationBuilder(boolean resetOnFinish, boolean runHook) {
        tag = getClass().getSimpleName();
        interpolator = defaultInterpolator;
        duration = defaultDuration;
        fillAfter = true;

        this.resetOnFinish = resetOnFinish;
        this.runHook = runHook;
    }

    /**
     * Builds the animation, then resets and runs the hook as configured.
     *
     * @return The animation.
     */
    final Animation build(boolean negative) {
        // Logs before creating, so the log shows the settings that will be used, before any reset
        // wipes them.
        logDebug();

        Animation _animation = createAnimation(negative);

        // Reset comes after creation, so values already passed to the new object through its
        // setters stay there, while this builder starts from defaults for the next build.
        if (resetOnFinish) {
            reset();
        }

        if (runHook) {
            afterBuild();
        }

        return _animation;
    }

    /**
     * Builds the animator, then resets and runs the hook as configured.
     *
     * @return The animator.
     */
    final Animator buildAnimator(boolean negative) {
        logDebug();

        Animator _animator = createAnimator(negative);

        if (resetOnFinish) {
            reset();
        }

        if (runHook) {
            afterBuild();
        }

        return _animator;
    }

    protected abstract Animation createAnimation(boolean negative);

    protected abstract Animator createAnimator(boolean negative);


    /**
     * The (T) cast is unchecked. If T is not this builder's real class, a ClassCastException
     * appears only where the caller stores or uses the result.
     */
    public T setDuration(long duration) {
        this.duration = duration;
        return (T) this;
    }

    void applyToAnimation(Animation animation) {
        // Returns quietly on null, so a subclass can pass its result through without checking it
        // first.
        if (animation == null) {
            return;
        }

        animation.setFillBefore(fillBefore);
        animation.setFillAfter(fillAfter);
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
    }

    void applyToAnimator(Animator animator) {
        if (animator == null) {
            return;
        }

        // An Animator has no fill-before or fill-after setting, so only duration and interpolator
        // are copied here, and the fill flags affect Animation results only.
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
    }


    public T setFillAfter(boolean fillAfter) {
        this.fillAfter = fillAfter;
        return (T) this;
    }

    public T setScaleY(float value) {
        scaleY = value;
        return (T) this;
    }

    /**
     * String.valueOf of a Class yields its toString, such as "class " followed by the full name,
     * so every instance of the same subclass gets the same hash.
     */
    protected int getTypeHash() {
        return String.valueOf(getClass()).hashCode();
    }


    /**
     * describe builds its string on every call, so it is only built when logging is enabled.
     */
    void logDebug() {
        if (DebugLog2.isEnabled()) {
            DebugLog2.warn(tag, describe(), toString());
        }
    }


    /**
     * Builds a summary by joining decoded labels with the interpolator's simple name, the
     * duration, scaleX, scaleY, fillBefore and fillAfter, in that order, and closes with '}'.
     */
    public String describe() {
        int headerSeed = OffsetKey.value();
        short headerBase = (short) (~14805 & headerSeed | ~headerSeed & 0x39d5);
        short headerStep = (short) (OffsetKey.value() ^ 0x19ac);
        int[] headerCodes = new int["".length()];
        CodePointReader headerReader = new CodePointReader("");
        int headerLength = 0;
        while (headerReader.hasNext()) {
            int codePoint = headerReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Both sums use (a & b) + (a | b), which equals a + b, so each code point is offset by
            // headerBase plus its index plus headerStep.
            int shifted = (headerBase & headerLength) + (headerBase | headerLength);
            int sum = (shifted & value) + (shifted | value);
            headerCodes[headerLength] = codec.fromValue((sum & headerStep) + (sum | headerStep));
            headerLength++;
        }
        StringBuilder stringBuilder = new StringBuilder(new String(headerCodes, 0, headerLength));

        Interpolator interpolator = this.interpolator;
        String interpolatorName;
        // A null interpolator, possible through setInterpolator(null), is shown by a decoded
        // fallback label instead of a class name.
        if (interpolator == null) {
            int fallbackSeed = MaskKey.value();
            short fallbackBase = (short) ((fallbackSeed | 0x75bf) & (~fallbackSeed | ~30143));
            int fallbackStepSeed = MaskKey.value();
            short fallbackStep = (short) (~25839 & fallbackStepSeed | ~fallbackStepSeed & 0x64ef);
            int[] fallbackCodes = new int["".length()];
            CodePointReader fallbackReader = new CodePointReader("");
            int fallbackLength = 0;
            while (fallbackReader.hasNext()) {
                int codePoint = fallbackReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = fallbackLength * fallbackStep;
                // (offset | base) & (~offset | ~base) is offset XOR base, so the added amount is
                // (index * fallbackStep) XOR fallbackBase.
                fallbackCodes[fallbackLength] = codec.fromValue(((offset | fallbackBase) & (~offset | ~fallbackBase)) + value);
                // Same as fallbackLength + 1.
                fallbackLength = (fallbackLength & 1) + (fallbackLength | 1);
            }
            interpolatorName = new String(fallbackCodes, 0, fallbackLength);
        } else {
            interpolatorName = interpolator.getClass().getSimpleName();
        }
        stringBuilder.append(interpolatorName);

        int durationSeed = MixKey.value();
        short durationKey = (short) (~-22817 & durationSeed | ~durationSeed & ~0x5920);
        int[] durationCodes = new int["".length()];
        CodePointReader durationReader = new CodePointReader("");
        int durationLength = 0;
        while (durationReader.hasNext()) {
            int codePoint = durationReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Offsets each code point by durationKey plus its index.
            durationCodes[durationLength] = codec.fromValue(durationKey + durationLength + codec.toValue(codePoint));
            durationLength++;
        }
        stringBuilder.append(new String(durationCodes, 0, durationLength)).append(duration);

        short scaleXBase = (short) (ShiftKey.value() ^ 0x420f);
        int scaleXSeed = ShiftKey.value();
        short scaleXStep = (short) ((scaleXSeed | 0x13c1) & (~scaleXSeed | ~5057));
        int[] scaleXCodes = new int["".length()];
        CodePointReader scaleXReader = new CodePointReader("");
        int scaleXLength = 0;
        while (scaleXReader.hasNext()) {
            int codePoint = scaleXReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = scaleXLength * scaleXStep;
            // Subtracts (index * scaleXStep) XOR scaleXBase from each code point, using the same
            // XOR pattern as the fallback label.
            scaleXCodes[scaleXLength] = codec.fromValue(value - ((offset | scaleXBase) & (~offset | ~scaleXBase)));
            scaleXLength++;
        }
        stringBuilder.append(new String(scaleXCodes, 0, scaleXLength)).append(scaleX);

        int scaleYSeed = PadKey.value();
        int scaleYStepSeed = PadKey.value();
        // The labels before scaleY, fillBefore and fillAfter come from the LabelCipher, TagCipher
        // and SuffixCipher decode calls. Their keys come from PadKey, MixKey and MaskKey, read
        // freshly on each call.
        stringBuilder.append(LabelCipher.decode("", (short) ((scaleYSeed | 0xffffba9f) & (~scaleYSeed | ~-17761)),
                (short) (~-32290 & scaleYStepSeed | ~scaleYStepSeed & ~0x7e21))).append(scaleY)
                .append(TagCipher.decode("", (short) (MixKey.value() ^ 0xffffbcec))).append(fillBefore);

        int fillAfterSeed = MaskKey.value();
        return stringBuilder.append(SuffixCipher.decode("", (short) ((fillAfterSeed | 0x39fb) & (~fillAfterSeed | ~14843))))
                .append(fillAfter).append('}').toString();
    }


    /**
     * Accepts null; describe then prints its fallback label in place of a class name.
     */
    public T setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return (T) this;
    }

    public T setFillBefore(boolean fillBefore) {
        this.fillBefore = fillBefore;
        return (T) this;
    }


    public T setScaleX(float value) {
        scaleX = value;
        return (T) this;
    }

    public T setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
        return (T) this;
    }

    /**
     * Prepare the translation of the animation (if any).
     *
     * @param x X translation
     * @param y Y translation
     * @return This builder.
     */
    T setTranslation(float x, float y) {
        // Unlike the public scale setters, this one is package-private, so only app.ui code can
        // set translation. Both axes are always set together.
        this.translationX = x;
        this.translationY = y;

        return (T) this;
    }

    /**
     * Empty by default. It runs only when runHook is true, and after reset when resetOnFinish is
     * also true, so an override sees default values.
     */
    void afterBuild() {
    }

    /**
     * Restores every setting to its constructor state, except tag, which is not touched.
     */
    void reset() {
        duration = defaultDuration;
        interpolator = defaultInterpolator;

        translationX = 0f;
        translationY = 0f;

        scaleX = 0f;
        scaleY = 0f;

        fillBefore = false;
        fillAfter = true;
    }
}
