/*
 * Holds the settings for a blur effect and a weak reference to the view that is blurred. The
 * settings are radius, sampling, animation duration, delay, an overlay flag and a content-root
 * flag, set through chained setters that return the same builder. setBlurredView also recomputes
 * the content-root flag from the view and its parent, so calling setContentRoot afterwards
 * overrides that result. Duration, delay and sampling are stored as given, and their getters fall
 * back to defaults when the stored value is negative; the radius is clamped when set instead.
 * After release, getBlurredView returns null and hasBlurredView reports false.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public class BlurBuilder {
    private static final float DEFAULT_BLUR_RADIUS = 10f;
    /**
     * Returned by getSampling whenever a negative sampling was stored, e.g. setSampling(-1) then
     * getSampling() gives 0.125.
     */
    private static final float DEFAULT_SAMPLING = 1 / 8f;
    private static final long DEFAULT_DURATION = 500L;
    private static final boolean DEFAULT_CONTENT_ROOT = true;

    private float blurRadius = DEFAULT_BLUR_RADIUS;
    private float sampling = DEFAULT_SAMPLING;
    private long animationDuration = DEFAULT_DURATION;
    /**
     * The delay starts from the same 500 ms default as the animation duration and falls back to it
     * in getDelay.
     */
    private long delay = DEFAULT_DURATION;
    private boolean overlay = true;
    private boolean contentRoot = DEFAULT_CONTENT_ROOT;
    /**
     * Weak, so this builder does not keep the view alive; the referent can disappear, and every
     * reader goes through getBlurredView, which handles that.
     */
    private WeakReference<View> blurredView;


    /**
     * Clears the referent first, then drops the wrapper, so later getBlurredView calls return
     * null; calling it again when nothing is held does nothing.
     */
    public final void release() {
        if (blurredView != null) {
            blurredView.clear();
        }
        blurredView = null;
    }


    public BlurBuilder setOverlay(boolean overlay) {
        this.overlay = overlay;
        return this;
    }

    /**
     * A null view is still wrapped, and in that case the content-root flag ends up false.
     */
    public BlurBuilder setBlurredView(View blurredView) {
        this.blurredView = new WeakReference<>(blurredView);
        boolean isContent = false;
        if (blurredView != null) {
            ViewParent parent = blurredView.getParent();
            // Decodes the class name compared below.
            short key = (short) (RandomSource.nextInt2() ^ 0x4064);
            String encoded = "";
            int[] decoded = new int[encoded.length()];
            CharIterator chars = new CharIterator(encoded);
            int index = 0;
            while (chars.hasNext()) {
                int c = chars.next();
                CharMapper mapper = CharMapper.of(c);
                int code = mapper.toCode(c);
                short mask = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
                decoded[index] = mapper.fromCode(code - (mask ^ (key + index)));
                index++;
            }
            String className = new String(decoded, 0, index);
            // Three checks run in order and the first match wins: the parent's class name, then
            // the view id against the platform content id, then the view's own class name.
            if (parent != null) {
                isContent = TextUtils.equals(parent.getClass().getName(), className);
            }
            if (!isContent) {
                isContent = blurredView.getId() == android.R.id.content;
            }
            if (!isContent) {
                isContent = TextUtils.equals(blurredView.getClass().getName(), className);
            }
        }
        // Always overwrites the flag, so a view that matches none of the checks resets contentRoot
        // to false even after an earlier true.
        setContentRoot(isContent);
        return this;
    }

    /**
     * radius between 0-25
     */
    public BlurBuilder setBlurRadius(float blurRadius) {
        // Clamps into (0, 25]: 0 or -3 become 0.1, 30 becomes 25, and 12 is kept as is.
        if (blurRadius <= 0) {
            blurRadius = 0.1f;
        } else if (blurRadius > 25) {
            blurRadius = 25f;
        }
        this.blurRadius = blurRadius;
        return this;
    }

    public long getDelay() {
        // Only negative values fall back to 500; a delay of 0 is returned unchanged.
        return delay < 0 ? DEFAULT_DURATION : delay;
    }


    public BlurBuilder setSampling(float sampling) {
        // No check here; a negative value is kept and only replaced on read by getSampling.
        this.sampling = sampling;
        return this;
    }

    public float getBlurRadius() {
        return blurRadius;
    }


    public BlurBuilder setAnimationDuration(long milliseconds) {
        this.animationDuration = milliseconds;
        return this;
    }

    public BlurBuilder setDelay(long milliseconds) {
        this.delay = milliseconds;
        return this;
    }

    public boolean isOverlay() {
        return overlay;
    }

    public boolean isContentRoot() {
        return contentRoot;
    }

    public long getAnimationDuration() {
        // As with the delay, -1 reads back as 500 while 0 stays 0.
        return animationDuration < 0 ? DEFAULT_DURATION : animationDuration;
    }

    public boolean hasBlurredView() {
        return getBlurredView() != null;
    }

    public BlurBuilder setContentRoot(boolean contentRoot) {
        this.contentRoot = contentRoot;
        return this;
    }

    public float getSampling() {
        return sampling < 0 ? DEFAULT_SAMPLING : sampling;
    }

    public View getBlurredView() {
        if (blurredView == null) return null;
        // Null when release was called, no view was set, or the referent has been collected.
        View view = blurredView.get();
        return view;
    }
}
