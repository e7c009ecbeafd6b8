/*
 * A ValueAnimator base class that keeps its own listener sets and sends start, end, cancel, repeat
 * and update events through package-level dispatch methods. Subclasses must call these methods
 * themselves. Because the sets are CopyOnWriteArraySets, a listener can add or remove listeners
 * during a notification without disturbing the loop in progress, and a listener added twice is
 * held only once. The start delay, duration and interpolator overrides always throw
 * UnsupportedOperationException, so timing cannot be configured through the ValueAnimator API on
 * this type.
 */
package app.ui;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenableAnimator extends ValueAnimator {
    /**
     * Update listeners are kept apart from lifecycle listeners because dispatchUpdate notifies
     * them separately, once per update.
     */
    private final Set<AnimatorUpdateListener> updateListeners = new CopyOnWriteArraySet<>();
    private final Set<AnimatorListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * The loop runs over a snapshot of the set, so listeners added or removed during the loop take
     * effect only on the next dispatch.
     */
    void dispatchCancel() {
        for (final Animator.AnimatorListener listener : listeners) {
            listener.onAnimationCancel(ListenableAnimator.this);
        }
    }

    /**
     * isReverse is passed unchanged to each listener's two-argument onAnimationEnd.
     */
    void dispatchEnd(final boolean isReverse) {
        for (final Animator.AnimatorListener listener : listeners) {
            listener.onAnimationEnd(ListenableAnimator.this, isReverse);
        }
    }

    @Override
    public void addListener(final Animator.AnimatorListener listener) {
        // The listener is stored only in this set and is not passed to ValueAnimator, so it hears
        // only the events this class dispatches.
        listeners.add(listener);
    }

    @Override
    public void addUpdateListener(final AnimatorUpdateListener listener) {
        updateListeners.add(listener);
    }

    void dispatchUpdate() {
        for (final AnimatorUpdateListener listener : updateListeners) {
            listener.onAnimationUpdate(ListenableAnimator.this);
        }
    }

    @Override
    public long getStartDelay() {
        // Builds the exception message at runtime from encoded text and two seeded keys, then
        // throws, so no delay is ever returned.
        int seed = SeedProvider2.nextInt();
        short key = (short) ((seed | 0x34bc) & (~seed | ~13500));
        int seed2 = SeedProvider2.nextInt();
        short offset = (short) ((seed2 | 0x6754) & (~seed2 | ~26452));
        // decode the exception message
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - ((key & index) + (key | index)) - offset);
            // This inner loop adds one to index using xor and carry steps, so index ends as the
            // count of code points written.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String message = new String(codePoints, 0, index);
        throw new UnsupportedOperationException(message);
    }

    void dispatchStart(final boolean isReverse) {
        for (final Animator.AnimatorListener listener : listeners) {
            listener.onAnimationStart(ListenableAnimator.this, isReverse);
        }
    }

    @Override
    public void removeAllListeners() {
        // Clearing the set does not affect a dispatch loop already running over the earlier
        // snapshot.
        listeners.clear();
    }

    @Override
    public void removeAllUpdateListeners() {
        updateListeners.clear();
    }

    @Override
    public void removeListener(final Animator.AnimatorListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void removeUpdateListener(final AnimatorUpdateListener listener) {
        updateListeners.remove(listener);
    }

    @Override
    public ValueAnimator setDuration(final long duration) {
        // Follows the same pattern as getStartDelay with a different key mix, and always throws
        // instead of setting a duration.
        int seed = SeedProviderE.nextInt();
        short key = (short) ((seed | 0xffff8e49) & (~seed | ~-29111));
        int seed2 = SeedProviderE.nextInt();
        short offset = (short) (~-19557 & seed2 | ~seed2 & ~0x4c64);
        // decode the exception message
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int shifted = codec.toIndex(codePoint) - (key + index);
            codePoints[index] = codec.fromIndex((shifted & offset) + (shifted | offset));
            index++;
        }
        String message = new String(codePoints, 0, index);
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void setInterpolator(final TimeInterpolator timeInterpolator) {
        // The message is built with a single seeded key. The method throws whatever interpolator
        // is passed.
        short key = (short) (SeedProvider.nextInt() ^ 0x55e3);
        // decode the exception message
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            int mixed = ~index & key | ~key & index;
            codePoints[index] = codec.fromIndex((mixed & value) + (mixed | value));
            index++;
        }
        String message = new String(codePoints, 0, index);
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void setStartDelay(final long startDelay) {
        int seed;
        // A helper decodes the message with two seeded keys, and the method throws for every delay
        // value.
        throw new UnsupportedOperationException(KeyProvider.decodeText("",
                (short) (SeedProviderC.nextInt() ^ 0xffffd8d6), (short) (((seed = SeedProviderC.nextInt()) | 0xffff81e9) & (~seed | ~-32279))));
    }

    void dispatchRepeat() {
        for (final Animator.AnimatorListener listener : listeners) {
            listener.onAnimationRepeat(ListenableAnimator.this);
        }
    }
}
