/*
 * Extends ChangeBounds so that, besides moving and resizing a view, it animates a rounded-rect
 * background from a start color to a target color. Both capture methods store a color under a
 * computed string key, but only for views already laid out with non-zero size. createAnimator
 * rebuilds a key, reads both colors and plays the bounds and color animators together for 300 ms.
 * A ViewGroup target goes to white while its children fade and slide down. setEndColor must run
 * before the end values are captured to take effect.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.R;

public class ColorFadeTransition extends ChangeBounds {
    /**
     * Target color recorded by captureEndValues; it stays 0 unless set through the int constructor
     * or setEndColor, so the attribute-set constructor leaves it at 0.
     */
    private int endColor = 0;
    private static final String sentinelText;
    private static final String colorKey;
    private static final String[] transitionProperties;

    static {
        int firstSeed = RandomSource.nextInt();
        int secondSeed = RandomSource.nextInt();
        colorKey = SystemUtils.decodeWithOffset("", (short) ((firstSeed | 0x5f18) & (~firstSeed | ~24344)),
                (short) ((secondSeed | 0x367f) & (~secondSeed | ~13951)));
        int sentinelSeed = RandomSource2.nextInt();
        short sentinelKey = (short) (~-13435 & sentinelSeed | ~sentinelSeed & ~0x347a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop below adds sentinelKey to itself, and (a & b) + (a | b) equals a + b,
            // so shift becomes three times sentinelKey; a key of 2 gives doubled 4 and shift 6.
            int doubled = sentinelKey;
            int carry = sentinelKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int shift = (doubled & sentinelKey) + (doubled | sentinelKey);
            int step = index;
            // Adds the character index to shift with the same carry loop, so index 1 turns a shift
            // of 6 into 7 before it is added to the code value.
            while (step != 0) {
                int sum = shift ^ step;
                step = (shift & step) << 1;
                shift = sum;
            }
            codes[index] = codec.fromValue((shift & value) + (shift | value));
            // Increments index by one; index ends as the count of code points written, which
            // bounds the new String.
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        sentinelText = new String(codes, 0, index);
        String[] properties = new String[2];
        int firstPropertySeed = SecureRandomSource.nextInt2();
        properties[0] = ResourceUtils.decodeString("", (short) ((firstPropertySeed | 0x4d62) & (~firstPropertySeed | ~19810)));
        int secondPropertySeed = SeedHolder.getSeedInt();
        properties[1] = StorageLocator.decodeText("",
                (short) ((secondPropertySeed | 0x4f93) & (~secondPropertySeed | ~20371)));
        transitionProperties = properties;
    }

    public ColorFadeTransition(int endColor) {
        setEndColor(endColor);
    }

    public ColorFadeTransition(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    @Override
    public String[] getTransitionProperties() {
        // Returns the shared static array itself, not a copy.
        return transitionProperties;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        View view = transitionValues.view;
        // Views not yet measured are skipped, so createAnimator later finds no start color for
        // them and returns null.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            // The start color is always the white resource, not the view's current background.
            Integer startColor = Integer.valueOf(DrawableLoader.loadColor(R.color.white));
            int seed = SeedGenerator.getSeedInt();
            transitionValues.values.put(StringDecoder.decryptFirst("", (short) ((seed | 0x2f60) & (~seed | ~12128))), startColor);
        }
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        super.captureEndValues(transitionValues);
        View view = transitionValues.view;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Integer targetColor = Integer.valueOf(this.endColor);
            int seed = SeedHolder.getSeedInt();
            // key is the seed XOR a constant in the same mask form; each output code point is its
            // input value minus (key + index), since (key & index) + (key | index) equals key +
            // index.
            short key = (short) (~24007 & seed | ~seed & 0x5dc7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)));
                int increment = 1;
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }
            // createAnimator looks colors up by the string it builds itself, so the color
            // animation runs only if this key matches that one.
            transitionValues.values.put(new String(codes, 0, index), targetColor);
        }
    }

    @Override
    public Animator createAnimator(final ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        Animator boundsAnimator = super.createAnimator(sceneRoot, startValues, endValues);
        // No animation is produced when either side was not captured or ChangeBounds itself made
        // no animator.
        if (startValues == null || endValues == null || boundsAnimator == null) {
            return null;
        }
        Map<String, Object> startMap = startValues.values;
        int seed = RandomSource2.nextInt();
        short key = (short) ((seed | 0xffff87b9) & (~seed | ~-30791));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each position mixes in an entry of a shared static table, cycling through it by
            // index modulo the table length.
            short tableKey = StorageLocator.decodeTable[index % StorageLocator.decodeTable.length];
            // doubled is key + key and shift is that plus index; mixed is tableKey XOR shift, so
            // key 1, index 2 and tableKey 0 give 2, 4 and 4.
            int doubled = (key & key) + (key | key);
            int shift = (doubled & index) + (doubled | index);
            int mixed = (tableKey | shift) & (~tableKey | ~shift);
            // The carry loop adds the code value into mixed, so a value of 10 with mixed 4 yields
            // 14.
            while (value != 0) {
                int sum = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = sum;
            }
            codes[index] = codec.fromValue(mixed);
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        String colorProperty = new String(codes, 0, index);
        Integer startColor = (Integer) startMap.get(colorProperty);
        Integer targetColor = (Integer) endValues.values.get(colorProperty);
        // Both colors must be present under the same key; if either is missing, the whole
        // transition is cancelled, bounds animation included.
        if (startColor == null || targetColor == null) {
            return null;
        }
        // The new drawable replaces the end view's background at once, starting from the captured
        // start color.
        RoundedRectDrawable roundedRectDrawable = new RoundedRectDrawable(startColor, 0.0f);
        endValues.view.setBackground(roundedRectDrawable);
        // A ViewGroup animates toward white while its children are faded out; any other view
        // animates toward the captured end color.
        int finalColor = endValues.view instanceof ViewGroup ? DrawableLoader.loadColor(R.color.white) : targetColor.intValue();
        ObjectAnimator colorAnimator = ObjectAnimator.ofArgb(roundedRectDrawable, RoundedRectDrawable.COLOR_PROPERTY, new int[]{finalColor});
        if (endValues.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) endValues.view;
            // i = (i & 1) + (i | 1) is i + 1.
            for (int i = 0; i < viewGroup.getChildCount(); i = (i & 1) + (i | 1)) {
                View childAt = viewGroup.getChildAt(i);
                // Each child fades to transparent and drops by a third of its height over 50 ms,
                // well before the 300 ms set ends, and nothing here restores it.
                childAt.animate().alpha(0.0f).translationY((float) (childAt.getHeight() / 3)).setStartDelay(0).setDuration(50).setInterpolator(AnimationUtils.loadInterpolator(viewGroup.getContext(), android.R.interpolator.fast_out_linear_in)).start();
            }
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{boundsAnimator, colorAnimator});
        // Setting the duration on the set applies 300 ms to both the bounds and the color
        // animator.
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(MotionUtils.getFastOutSlowInInterpolator(sceneRoot.getContext()));
        return animatorSet;
    }
}
