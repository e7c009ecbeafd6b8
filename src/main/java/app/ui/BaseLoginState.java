/*
 * Builds translate transitions for a view, either as a view TranslateAnimation or as a property
 * AnimatorSet. It works from four positions (start and end on x and y), and each one is flagged as
 * relative to the view's own size or absolute in pixels. The fluent with* methods write those
 * fields through package-private set* helpers that return this, so calls chain. withAnchors and
 * withOffsets derive end and start values from ResetFlags anchors. createAnimation and
 * createAnimator read the fields, and afterBuild zeroes them in both constructors.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class BaseLoginState extends AnimationBuilder<BaseLoginState> {
    /**
     * Label text computed once at class load from two KeySeed values passed through PairDecoder.
     */
    private static final String tag3;

    static {
        int seed = KeySeed.value();
        int seed1 = KeySeed.value();
        tag3 = PairDecoder.decode("", (short) (~-2759 & seed | ~seed & ~0xac6),
                (short) (~-1418 & seed1 | ~seed1 & ~0x589));
    }

    /**
     * Shared static instances, each a different subclass built with both constructor flags true. A
     * with* call on one changes it for every holder of that reference.
     */
    public static final BaseLoginState PRESET_A = new DialogStateHandler(true, true);
    public static final BaseLoginState PRESET_B = new ResumeState2(true, true);
    public static final BaseLoginState PRESET_C = new ExpiredSessionHandler(true, true);
    public static final BaseLoginState PRESET_D = new ClearSessionState(true, true);
    public static final BaseLoginState PRESET_E = new ChildStateMachine(true, true);
    public static final BaseLoginState PRESET_F = new ExtendedStateTask(true, true);
    public static final BaseLoginState PRESET_G = new DefaultSwitchGroup(true, true);
    public static final BaseLoginState PRESET_H = new ResettableState(true, true);
    /**
     * Each offset pairs with the *Relative flag of the same axis and end, which says whether the
     * value is a multiple of the view's size or a pixel count.
     */
    float fromX;
    float toY;
    boolean fromYRelative;
    float toX;
    boolean toXRelative;
    boolean toYRelative;
    float fromY;
    boolean fromXRelative;

    public BaseLoginState() {
        // Both superclass flags are false here, unlike the presets.
        super(false, false);
        // Leaves a zero, absolute translation on every axis.
        afterBuild();
    }

    BaseLoginState(final boolean animateIn, final boolean animateOut) {
        // Used by the presets with both flags true; the positions still start at zero.
        super(animateIn, animateOut);
        afterBuild();
    }

    /**
     * Absolute target y-position in pixels.
     */
    public BaseLoginState withToYAbsolute(final int pxToY) {
        // The int pixel count widens to float, and the false flag makes it absolute.
        return setToY(pxToY, false);
    }

    /**
     * Absolute target x-position in pixels.
     */
    public BaseLoginState withToXAbsolute(final int pxToX) {
        return setToX(pxToX, false);
    }

    /**
     * Relative from-x-position.
     */
    public BaseLoginState withFromXRelative(final float relFromX) {
        return setFromX(relFromX, true);
    }

    /**
     * Absolute from-y-position in pixels.
     */
    public BaseLoginState withFromYAbsolute(final int pxFromY) {
        return setFromY(pxFromY, false);
    }

    /**
     * Target position from anchors.
     */
    public BaseLoginState withAnchors(final ResetFlags... anchors) {
        // A null array leaves every field unchanged; a null element throws when its value is read.
        if (anchors != null) {
            // Only the end values are cleared, so start values set earlier keep their numbers.
            toY = 0;
            toX = 0;
            int possibilities = 0;
            // Or them all.
            for (final ResetFlags anchor : anchors) {
                // Merging all anchors into one mask makes their order and any duplicates
                // irrelevant.
                possibilities |= anchor.value;
            }
            // x
            if (ResetFlags.isSet(ResetFlags.LEFT, possibilities)) toX -= 1;
            if (ResetFlags.isSet(ResetFlags.RIGHT, possibilities)) toX += 1;
            if (ResetFlags.isSet(ResetFlags.CENTER_HORIZONTAL, possibilities)) toX += .5f;
            // y
            if (ResetFlags.isSet(ResetFlags.TOP, possibilities)) toY -= 1;
            if (ResetFlags.isSet(ResetFlags.BOTTOM, possibilities)) toY += 1;
            if (ResetFlags.isSet(ResetFlags.CENTER_VERTICAL, possibilities)) toY += .5f;
            // The start flags become relative too, so any start value set earlier in pixels is now
            // read as a multiple of the view's size.
            toYRelative = toXRelative = fromYRelative = fromXRelative = true;
        }
        return this;
    }

    @Override
    protected Animation createAnimation(final boolean forPresenting) {
        // Type 1 is Animation.RELATIVE_TO_SELF and 0 is Animation.ABSOLUTE, so a relative 1 means
        // the view's full width or height and an absolute value means pixels. The arguments follow
        // TranslateAnimation's from-x, to-x, from-y, to-y order.
        final TranslateAnimation animation = new TranslateAnimation(fromXRelative ? 1 : 0, fromX, toXRelative ? 1 : 0, toX, fromYRelative ? 1 : 0, fromY, toYRelative ? 1 : 0, toY);
        applyToAnimation(animation);
        return animation;
    }

    /**
     * Relative target y-position.
     */
    public BaseLoginState withToYRelative(final float relToY) {
        return setToY(relToY, true);
    }

    /**
     * Each setter stores the value and its flag together, so the pair can't disagree, and returns
     * this for chaining.
     */
    BaseLoginState setToY(final float toY, final boolean relative) {
        this.toYRelative = relative;
        this.toY = toY;
        return this;
    }

    public BaseLoginState withFromYRelative(final float relFromY) {
        return setFromY(relFromY, true);
    }

    BaseLoginState setFromX(final float fromX, final boolean relative) {
        this.fromXRelative = relative;
        this.fromX = fromX;
        return this;
    }

    @Override
    void afterBuild() {
        // Restores a zero, absolute translation on both axes.
        toX = toY = fromX = fromY = 0;
        toXRelative = toYRelative = fromXRelative = fromYRelative = false;
    }

    /**
     * Start position from anchors.
     */
    public BaseLoginState withOffsets(final ResetFlags... anchors) {
        if (anchors != null) {
            // Only the start values are cleared; the end values keep their numbers.
            fromY = fromX = 0;
            int possibilities = 0;
            // Or them all.
            for (final ResetFlags anchor : anchors) {
                possibilities |= anchor.value;
            }
            // x
            if (ResetFlags.isSet(ResetFlags.LEFT, possibilities)) setFromX(fromX - 1, true);
            if (ResetFlags.isSet(ResetFlags.RIGHT, possibilities)) setFromX(fromX + 1, true);
            if (ResetFlags.isSet(ResetFlags.CENTER_HORIZONTAL, possibilities)) setFromX(fromX + .5f, true);
            // y
            if (ResetFlags.isSet(ResetFlags.TOP, possibilities)) setFromY(fromY - 1, true);
            if (ResetFlags.isSet(ResetFlags.BOTTOM, possibilities)) setFromY(fromY + 1, true);
            if (ResetFlags.isSet(ResetFlags.CENTER_VERTICAL, possibilities)) setFromY(fromY + .5f, true);
            // Also marks both end values relative, so an end set earlier in pixels becomes a
            // multiple of the view's size.
            toYRelative = toXRelative = fromYRelative = fromXRelative = true;
        }
        return this;
    }

    public BaseLoginState withToXRelative(final float relToX) {
        return setToX(relToX, true);
    }

    BaseLoginState setFromY(final float fromY, final boolean relative) {
        this.fromYRelative = relative;
        this.fromY = fromY;
        return this;
    }

    @Override
    protected Animator createAnimator(final boolean forPresenting) {
        final AnimatorSet firstAnimatorSet = new AnimatorSet();
        // The custom property is used only when both ends of an axis are relative. Otherwise
        // View.TRANSLATION_X animates the raw numbers as pixels, even if one end is relative.
        final Property<View, Float> fromXProp = fromXRelative && toXRelative ? new TranslationXProperty(this, View.TRANSLATION_X.getName()) : View.TRANSLATION_X;
        final Property<View, Float> fromYProp = fromYRelative && toYRelative ? new TranslationYProperty(this, View.TRANSLATION_Y.getName()) : View.TRANSLATION_Y;
        // Both axes run together. The animators are built with a null target, so nothing moves
        // until a target is set on them or on the set.
        firstAnimatorSet.playTogether(ObjectAnimator.ofFloat(null, fromXProp, fromX, toX), ObjectAnimator.ofFloat(null, fromYProp, fromY, toY));
        applyToAnimator(firstAnimatorSet);
        return firstAnimatorSet;
    }

    @Override
    public String toString() {
        // Produces a field dump: label text built at run time, then fromX, toX, fromY, toY,
        // fromXRelative, toXRelative, fromYRelative and toYRelative in that order, closed with
        // '}'.
        int seed = KeyMask.value();
        short key = (short) (~21646 & seed | ~seed & 0x548e);
        short key1 = (short) (KeyMask.value() ^ 0x4ce0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point is mapped through its CharCodec, shifted by key plus the index minus
        // key1, and mapped back. index counts the slots filled, so new String reads only those.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            codes[index] = codec.fromCode(key + index + code - key1);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(fromX);
        int seed2 = KeyMask.value();
        builder.append(TextDecoder.decode("", (short) (~16959 & seed2 | ~seed2 & 0x423f))).append(toX);
        int seed3 = KeyShift.value();
        builder.append(LabelDecoder.decode("", (short) ((seed3 | 0xffffc479) & (~seed3 | ~-15239))))
                .append(fromY).append(KeyedDecoder.decode("", (short) (KeyShift.value() ^ 0xffff85c9))).append(toY)
                .append(KeyedDecoder.decodeKeyed("", (short) (KeyOffset.value() ^ 0xffffa692))).append(fromXRelative);
        int seed4 = KeySeed.value();
        short key3 = (short) ((seed4 | 0xffffc8c0) & (~seed4 | ~-14144));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Here the shift is key3 XOR the position instead of a sum.
            codes1[index1] = codec.fromCode(codec.toCode(codePoint) - (key3 ^ index1));
            index1++;
        }
        builder.append(new String(codes1, 0, index1)).append(toXRelative);
        int seed5 = KeyBias.value();
        builder.append(StringDecoder.decode("", (short) ((seed5 | 0x5756) & (~seed5 | ~22358)))).append(fromYRelative);
        short key4 = (short) (KeyBias.value() ^ 0xe0a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // This loop subtracts twice key4 plus the position.
            codes2[index2] = codec.fromCode(code - (key4 + key4 + index2));
            index2++;
        }
        return builder.append(new String(codes2, 0, index2)).append(toYRelative).append('}').toString();
    }

    /**
     * Absolute from-x-position in pixels.
     */
    public BaseLoginState withFromXAbsolute(final int pxFromX) {
        return setFromX(pxFromX, false);
    }

    BaseLoginState setToX(final float toX, final boolean relative) {
        this.toXRelative = relative;
        this.toX = toX;
        return this;
    }
}
