/*
 * ChangeBounds transition that also animates a view's background colour. The start and end capture
 * methods first record bounds as usual. For views with positive size they then store the
 * startColor or endColor field under a key string built at run time. createAnimator reads both
 * colours back, installs a RoundedRectDrawable as the view's background and plays the bounds and
 * ARGB colour animations together over 500 ms. For a ViewGroup target the drawable starts white
 * and the children slide up and fade in.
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

public class ColorTransition extends ChangeBounds {
    /**
     * Built once in the static block by shifting each code point down by twice the key plus its
     * index.
     */
    private static final String colorKey;
    /**
     * One-element array returned by getTransitionProperties; the same array object is handed out
     * every time, so writing into it affects all instances.
     */
    private static final String[] PROPERTIES;

    static {
        // decode the color key
        int keySeed = BitMixer.getSeedInt();
        short key = (short) (~-6473 & keySeed | ~keySeed & ~0x1948);
        int[] keyChars = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int next = keyReader.next();
            CharTranslator translator = CharTranslator.forCodePoint(next);
            keyChars[keyLength] = translator.fromValue(translator.toValue(next) - (key + key + keyLength));
            keyLength++;
        }
        colorKey = new String(keyChars, 0, keyLength);
        // decode the single transition property name
        String[] stringArray = new String[1];
        int propertySeed = SeedHolder.getSeedInt();
        short propertyKey = (short) ((propertySeed | 0x6c2a) & (~propertySeed | ~27690));
        int[] propertyChars = new int["".length()];
        CodePointReader propertyReader = new CodePointReader("");
        int propertyLength = 0;
        while (propertyReader.hasNext()) {
            int next = propertyReader.next();
            CharTranslator translator = CharTranslator.forCodePoint(next);
            // Same loop as for colorKey but shifting up, with the key taken from SeedHolder
            // instead of BitMixer.
            propertyChars[propertyLength] = translator.fromValue(translator.toValue(next) + (propertyKey + propertyKey + propertyLength));
            propertyLength++;
        }
        stringArray[0] = new String(propertyChars, 0, propertyLength);
        PROPERTIES = stringArray;
    }

    /**
     * Colour stored with the start values; set by the one-argument constructor or setStartColor.
     */
    private int startColor;

    /**
     * Nothing shown here assigns it after the initializer, so captureEndValues records 0, which as
     * ARGB is fully transparent.
     */
    private int endColor;

    {
        // Runs before either constructor body, so the one-argument constructor's setStartColor
        // call overwrites this 0.
        startColor = 0;
        endColor = 0;
    }

    public ColorTransition(int startColor) {
        setStartColor(startColor);
    }

    /**
     * Constructor for inflating from XML; startColor keeps its 0 unless setStartColor is called
     * later.
     */
    public ColorTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    @Override
    public String[] getTransitionProperties() {
        return PROPERTIES;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        View view = transitionValues.view;
        // A view without layout (zero width or height) gets bounds only and no colour entry, which
        // makes createAnimator return null for it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0)
            return;

        Map<String, Object> values = transitionValues.values;
        // Boxed so the map holds an Integer, which createAnimator casts back.
        Integer startColor = this.startColor;
        short s = (short) (RandomSource2.nextInt() ^ 0xffffa94f);
        int stepSeed = RandomSource2.nextInt();
        short s2 = (short) ((stepSeed | 0xffffc1ec) & (~stepSeed | ~-15892));
        // decode the value key
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int next = reader.next();
            CharTranslator translator = CharTranslator.forCodePoint(next);
            int value = translator.toValue(next);
            // The mask cycles through decodeTable by index; with a 4-entry table, positions 0 and
            // 4 use the same entry.
            short mask = StringDecoder.decodeTable[length % StringDecoder.decodeTable.length];
            // Adds (mask XOR (2*s + index*s2)) to each code point.
            codePoints[length] = translator.fromValue((mask ^ (s + s + length * s2)) + value);
            length++;
        }
        String string = new String(codePoints, 0, length);
        values.put(string, startColor);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        super.captureEndValues(transitionValues);
        View view = transitionValues.view;
        if (view.getWidth() <= 0 || view.getHeight() <= 0)
            return;

        Map<String, Object> values = transitionValues.values;
        Integer endColor = this.endColor;
        short s = (short) (SeededRandom.nextInt() ^ 0xfffffd3f);
        short s2 = (short) (SeededRandom.nextInt() ^ 0xffffe12b);
        // decode the value key
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int next = reader.next();
            CharTranslator translator = CharTranslator.forCodePoint(next);
            int value = translator.toValue(next);
            short mask = StringDecoder.decodeTable[length % StringDecoder.decodeTable.length];
            // Subtracts (mask XOR (index*s2 + s)), with s and s2 drawn from SeededRandom rather
            // than RandomSource2.
            codePoints[length] = translator.fromValue(value - (mask ^ (length * s2 + s)));
            length++;
        }
        String string = new String(codePoints, 0, length);
        values.put(string, endColor);
    }

    @Override
    public Animator createAnimator(final ViewGroup sceneRoot, TransitionValues startValues, final TransitionValues endValues) {

        // The bounds animator comes first; if it is null, the colour part is dropped too.
        Animator changeBounds = super.createAnimator(sceneRoot, startValues, endValues);
        if (startValues == null || endValues == null || changeBounds == null)
            return null;

        Map<String, Object> startValuesMap = startValues.values;
        int seed = SecureRandomSource.nextInt2();
        short s = (short) ((seed | 0x4542) & (~seed | ~17730));
        int seed2 = SecureRandomSource.nextInt2();
        short s2 = (short) ((seed2 | 0x72d9) & (~seed2 | ~29401));
        // decode the value key
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int next = reader.next();
            CharTranslator translator = CharTranslator.forCodePoint(next);
            // Here the offset is s plus index plus s2, all subtracted, with no table.
            codePoints[length] = translator.fromValue(translator.toValue(next) - (s + length) - s2);
            length++;
        }
        String string = new String(codePoints, 0, length);
        Integer startColor2 = (Integer) startValuesMap.get(string);
        Integer endColorValue = (Integer) endValues.values.get(string);
        // If either capture skipped the colour, or the key built here differs from the one stored,
        // no animator is returned at all.
        if (startColor2 == null || endColorValue == null)
            return null;

        Integer startColor3 = startColor2;
        // A container always starts from white rather than the captured start colour.
        if (endValues.view instanceof ViewGroup)
            startColor3 = DrawableLoader.getColor(R.color.white);

        final RoundedRectDrawable drawable = new RoundedRectDrawable(startColor3, 0f);
        // Replaces the end view's background before the animation begins, and the drawable stays
        // as the background afterwards.
        endValues.view.setBackground(drawable);

        // Only the target is given, so the animation runs from the drawable's current colour,
        // startColor3, to endColorValue.
        Animator colorAnimator = ObjectAnimator.ofArgb(drawable, RoundedRectDrawable.COLOR_PROPERTY, endColorValue);
        if (endValues.view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) endValues.view;
            // Integer division happens before widening: a height of 100 gives 33, not 33.33.
            float translate = vg.getHeight() / 3;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                child.setTranslationY(translate);
                child.setAlpha(0);
                // Started on each child's own ViewPropertyAnimator rather than added to the
                // returned set, so these run even if the set is cancelled or never started.
                child.animate()
                        .alpha(1)
                        .translationY(0)
                        .setDuration(150)
                        .setStartDelay(150)
                        .setInterpolator(AnimationUtils.loadInterpolator(vg.getContext(), android.R.interpolator.fast_out_slow_in));
                // Each later child starts 1.8 times lower: from 33 the offsets run 33, 59.4,
                // 106.92.
                translate *= 1.8f;
            }
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(changeBounds, colorAnimator);
        // The duration set on an AnimatorSet overrides that of each child, so the bounds and
        // colour animations both take 500 ms.
        set.setDuration(500);
        set.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(), android.R.interpolator.fast_out_slow_in));

        return set;
    }

}
