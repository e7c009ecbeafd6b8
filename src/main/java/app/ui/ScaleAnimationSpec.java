/*
 * Describes a scale animation and builds it either as a view Animation or as an AnimatorSet. Start
 * and end scales per axis live in fields. getScaleValues reverses the range and chooses the pivot
 * pair by the enter flag: translationX/translationY for enter and the inherited scaleX/scaleY
 * otherwise. Both createAnimation and createAnimator read that array. Both constructors call
 * afterBuild to reset to a 0-to-1 range on both axes, and the setters change the spec fluently by
 * returning this.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleAnimationSpec extends AnimationBuilder<ScaleAnimationSpec> {
    /**
     * Shared instances created with (true, true); because the setters change and return this, a
     * change made through one reaches every user of that instance.
     */
    public static final ScaleAnimationSpec DEFAULT_SCALE = new DefaultSettingsState(true, true);
    public static final ScaleAnimationSpec SCALE_X_ONLY = new DefaultSettingsConfig(true, true);
    public static final ScaleAnimationSpec SCALE_Y_ONLY = new DefaultSettingsPolicy(true, true);
    public static final ScaleAnimationSpec PIVOT_START = new ToggleSettingsState(true, true);
    public static final ScaleAnimationSpec PIVOT_END = new SwitchStateController(true, true);

    float startScaleX = 0;
    float startScaleY = 0;
    float endScaleX = 1.0f;
    float endScaleY = 1.0f;
    /**
     * Record whether an explicit range was given; setScaleFlags and setPivotFlags read them before
     * applying their defaults.
     */
    boolean hasScaleX;
    boolean hasScaleY;

    /**
     * 默认会变换X轴和Y轴
     */
    public ScaleAnimationSpec() {
        super(false, false);
        afterBuild();
    }

    /**
     * 默认会变换X轴和Y轴
     */
    ScaleAnimationSpec(boolean enter, boolean isAnim) {
        super(enter, isAnim);
        afterBuild();
    }

    /**
     * 设置变化的基点位置
     */
    public ScaleAnimationSpec setPivotFlags(ResetFlags... flags) {
        // A null array leaves everything unchanged.
        if (null != flags) {
            if (!hasScaleY) {
                endScaleY = endScaleX = 1.0f;
            }

            // Flags are ORed into one mask, and the positions are tested in a fixed order, so a
            // later match wins: LEFT plus CENTER_HORIZONTAL leaves translationX at 0.5. These
            // pivots are used only when getScaleValues gets enter true.
            int flag = 0;
            for (ResetFlags f : flags) {
                flag |= f.value;
            }
            // X坐标
            if (ResetFlags.isSet(ResetFlags.LEFT, flag)) {
                translationX = 0.0f;
            }
            if (ResetFlags.isSet(ResetFlags.RIGHT, flag)) {
                translationX = 1.0f;
            }
            if (ResetFlags.isSet(ResetFlags.CENTER_HORIZONTAL, flag)) {
                translationX = 0.5f;
            }
            // Y坐标
            if (ResetFlags.isSet(ResetFlags.TOP, flag)) {
                translationY = 0.0f;
            }
            if (ResetFlags.isSet(ResetFlags.BOTTOM, flag)) {
                translationY = 1.0f;
            }
            if (ResetFlags.isSet(ResetFlags.CENTER_VERTICAL, flag)) {
                translationY = 0.5f;
            }
        }
        return this;
    }

    /**
     * 设置X轴变化
     */
    public ScaleAnimationSpec setScaleX(float start, float end) {
        // Marks X as explicit, so setScaleFlags keeps startScaleX instead of setting it to 0.
        startScaleX = start;
        endScaleX = end;
        hasScaleX = true;
        return this;
    }

    /**
     * 提供变化方向
     */
    public ScaleAnimationSpec setScaleFlags(ResetFlags... flags) {
        if (null != flags) {
            if (!hasScaleX) {
                startScaleY = startScaleX = 1.0f;
            }
            // Same mask and last-match-wins order as setPivotFlags, but the pivot goes to
            // scaleX/scaleY, which are used only when enter is false.
            int flag = 0;
            for (ResetFlags f : flags) {
                flag |= f.value;
            }
            // X坐标
            if (ResetFlags.isSet(ResetFlags.LEFT, flag)) {
                scaleX = 0.0f;
                startScaleX = hasScaleX ? startScaleX : 0.0f;
            }
            if (ResetFlags.isSet(ResetFlags.RIGHT, flag)) {
                scaleX = 1.0f;
                startScaleX = hasScaleX ? startScaleX : 0.0f;
            }
            if (ResetFlags.isSet(ResetFlags.CENTER_HORIZONTAL, flag)) {
                scaleX = 0.5f;
                startScaleX = hasScaleX ? startScaleX : 0.0f;
            }
            // Y坐标
            if (ResetFlags.isSet(ResetFlags.TOP, flag)) {
                scaleY = 0.0f;
                startScaleY = hasScaleX ? startScaleY : 0.0f;
            }
            if (ResetFlags.isSet(ResetFlags.BOTTOM, flag)) {
                scaleY = 1.0f;
                startScaleY = hasScaleX ? startScaleY : 0.0f;
            }
            if (ResetFlags.isSet(ResetFlags.CENTER_VERTICAL, flag)) {
                scaleY = 0.5f;
                startScaleY = hasScaleX ? startScaleY : 0.0f;
            }
        }
        return this;
    }

    float[] getScaleValues(boolean enter) {
        // Output order is startX, endX, startY, endY, pivotX, pivotY. With the defaults, enter
        // true runs 1 to 0 around translationX/translationY, and enter false runs 0 to 1 around
        // scaleX/scaleY.
        float startX = enter ? endScaleX : startScaleX;
        float endX = enter ? startScaleX : endScaleX;
        float startY = enter ? endScaleY : startScaleY;
        float endY = enter ? startScaleY : endScaleY;
        float pivotX = enter ? translationX : scaleX;
        float pivotY = enter ? translationY : scaleY;
        return new float[]{startX, endX, startY, endY, pivotX, pivotY};
    }

    @Override
    protected Animation createAnimation(boolean enter) {
        float[] scaleValues = getScaleValues(enter);
        // The pivots are relative to the view itself: 0.5 is its centre, and 1.0 is its right or
        // bottom edge.
        ScaleAnimation scaleAnimation = new ScaleAnimation(scaleValues[0], scaleValues[1],
                scaleValues[2], scaleValues[3]
                , Animation.RELATIVE_TO_SELF, scaleValues[4]
                , Animation.RELATIVE_TO_SELF, scaleValues[5]);
        applyToAnimation(scaleAnimation);
        return scaleAnimation;
    }

    /**
     * 同时改变X和Y轴的比例
     */
    public ScaleAnimationSpec setScale2(float start, float end) {
        // Marks both axes explicit, so later scale flags keep these start values.
        startScaleX = startScaleY = start;
        endScaleX = endScaleY = end;
        hasScaleX = hasScaleY = true;
        return this;
    }

    /**
     * 默认变换X,Y轴同时从小到大变化
     */
    @Override
    void afterBuild() {
        // 默认以X,Y方向变化
        startScaleX = 0.0f;
        startScaleY = 0.0f;
        endScaleX = 1.0f;
        endScaleY = 1.0f;
        // Clearing the flags lets setScaleFlags and setPivotFlags apply their defaults again.
        hasScaleX = false;
        hasScaleY = false;
        // Both inherited pivot pairs are set to 0.5 after the range reset.
        setScale(0.5f, 0.5f);
        setTranslation(0.5f, 0.5f);
    }

    /**
     * 设置Y轴变化
     */
    public ScaleAnimationSpec setScaleY(float start, float end) {
        startScaleY = start;
        endScaleY = end;
        // Marks Y as explicit; setPivotFlags reads this flag.
        hasScaleY = true;
        return this;
    }

    @Override
    protected Animator createAnimator(boolean enter) {
        float[] scaleValues = getScaleValues(enter);
        AnimatorSet animatorSet = new AnimatorSet();

        // Created without a target, so a target view has to be set before these animators change
        // anything.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(null, View.SCALE_X, scaleValues[0], scaleValues[1]);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(null, View.SCALE_Y, scaleValues[2], scaleValues[3]);

        // The whole array goes to the listeners; the pivot entries at indexes 4 and 5 are not used
        // by the scale animators themselves.
        animatorX.addListener(new PivotXAnimatorListener(this, scaleValues));
        animatorY.addListener(new PivotYAnimatorListener(this, scaleValues));

        // Runs both axes at the same time with one set of shared settings.
        animatorSet.playTogether(animatorX, animatorY);
        applyToAnimator(animatorSet);
        return animatorSet;
    }

    @Override
    public String toString() {
        int mask;
        // Builds a label-plus-value text for the four range fields in the order startX, startY,
        // endX, endY, closed with '}'.
        StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                (short) (~25592 & (mask = MaskSeed.value()) | ~mask & 0x63f8))).append(startScaleX);
        int shift = ShiftSeed.value();
        int shift1 = ShiftSeed.value();
        StringBuilder builder1 = builder.append(LabelDecoder.decode("", (short) (~-16398 & shift | ~shift & ~0x400d),
                (short) ((shift1 | 0xffffbd9c) & (~shift1 | ~-16996)))).append(startScaleY);
        int pad = PadSeed.value();
        int pad1 = PadSeed.value();
        StringBuilder builder2 = builder1.append(TextDecoder.decode("",
                (short) ((pad | 0xfffff388) & (~pad | ~-3192)), (short) ((pad1 | 0xffffb1a2) & (~pad1 | ~-20062)))).append(endScaleX);
        short key = (short) (MaskSeed.value() ^ 0x4b52);
        int[] chars = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            // offset is key + index, and the character is ordinal + offset; for example, key 3 at
            // index 2 adds 5.
            int offset = (key & length) + (key | length);
            chars[length] = codec.fromOrdinal((offset & ordinal) + (offset | ordinal));
            length++;
        }
        return builder2.append(new String(chars, 0, length)).append(endScaleY).append('}').toString();
    }
}
