package app.ui;

import android.view.animation.Animation;

// The settings and state of a floating layer (popup, ad, theme, animations) that its views read.
// Only the animation settings are written: nothing in the tree sets them, so they keep their
// defaults (no enter or exit animation).
public class AdSlot {
    Animation enterAnimation;
    Animation exitAnimation;
    long enterDuration;
    long exitDuration;
    boolean alwaysAnimate;
    private boolean active;
    private boolean syncDuration;

    // Whether the layer's background animates with it.
    boolean isActive() {
        return active;
    }

    // Whether the animations take the layer's enter and exit durations.
    boolean hasDuration() {
        return syncDuration;
    }
}
