package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * AnimationBuilder class to create a fade in or fade out animation in Android
 */
public class FadeAnimation extends AnimationBuilder<FadeAnimation> {

    /**********  PRESETS :  ***********/
    public static final FadeAnimation FADE_IN = new FadeTransition(true, true);
    public static final FadeAnimation FADE_OUT = new DefaultScaleState(true, true);

    /********  CLASS VARIABLES  *********/
    float startAlpha, endAlpha; // Start and end alphas
    boolean customAlpha; // Is there a custom defined alpha?

    /**
     * Construct the class and set defaults
     */
    public FadeAnimation() {
        super(false, false);
        afterBuild();
    }

    /**
     * Construct the class
     *
     * @param keepBeginEpoch Should we keep the begin epoch?
     * @param keepEndEpoch   Should we keep the end epoch?
     */
    FadeAnimation(boolean keepBeginEpoch, boolean keepEndEpoch) {
        super(keepBeginEpoch, keepEndEpoch);
        afterBuild();
    }

    /**
     * Set the alpha int in an inclusive range of [0,255]
     *
     * @param alpha the start alpha
     * @return this animation
     */
    public FadeAnimation setAlphaByte(int alpha) {
        this.startAlpha = Math.max(0, Math.min(255, alpha)) / 255f;
        customAlpha = true;
        return this;
    }

    /**
     * Set the start alpha in an inclusive range of [0,1]
     *
     * @param startAlpha the start alpha
     * @return this animation
     */
    public FadeAnimation setStartAlpha(float startAlpha) {
        this.startAlpha = startAlpha;
        customAlpha = true;
        return this;
    }

    /*******Overrides used by AnimationBuilder to build the animations***********/
    @Override
    protected Animation createAnimation(boolean forReverse) {
        AlphaAnimation animation;
        if (forReverse && !this.customAlpha)
            animation = new AlphaAnimation(endAlpha, startAlpha);
        else
            animation = new AlphaAnimation(startAlpha, endAlpha);

        applyToAnimation(animation);
        return animation;
    }

    @Override
    void afterBuild() {
        startAlpha = 0;
        endAlpha = 1;
        customAlpha = false;
    }

    /**
     * Set the start alpha in an inclusive range of [0,255]
     *
     * @param startAlpha the start alpha
     * @return this animation
     */
    public FadeAnimation setAlphaValue(int startAlpha) {
        this.startAlpha = 0.5f + Math.max(0, Math.min(255, startAlpha)) / 255;
        customAlpha = true;
        return this;
    }

    @Override
    protected Animator createAnimator(boolean forReverse) {
        ObjectAnimator animator;
        if (forReverse && !this.customAlpha)
            animator = ObjectAnimator.ofFloat(null, View.ALPHA, endAlpha, startAlpha);
        else
            animator = ObjectAnimator.ofFloat(null, View.ALPHA, startAlpha, endAlpha);
        applyToAnimator(animator);
        return animator;
    }

    /**
     * @return returns a String representation of this fade
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(StringDecoder.decryptSecond("", (short) (RandomSource.nextInt() ^ 0x57b)));
        int seedInt = SeedGenerator.getSeedInt();
        return builder.append(startAlpha).append(StringDecoder.decryptFirst("", (short) ((seedInt | 16013) & (~seedInt | ~16013)))).append(endAlpha).append('}').toString();
    }

    /**
     * Set the end alpha in an inclusive range of [0,1]
     *
     * @param endAlpha the end alpha
     * @return this animation
     */
    public FadeAnimation setEndAlpha(float endAlpha) {
        this.endAlpha = endAlpha;
        customAlpha = true;
        return this;
    }

}
