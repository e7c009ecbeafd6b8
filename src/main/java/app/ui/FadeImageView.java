/*
 * ImageView that shows a blurred bitmap of another view, described by a BlurBuilder request, and
 * fades its image alpha in or out. setRequest and reload go through loadRequest, which either
 * snapshots the source view through TaskExecutor or blurs it at once with BlurUtils and passes the
 * bitmap to showBitmap. On the main thread showBitmap applies the bitmap directly; off it, the
 * bitmap is posted if the view is attached, or held in loadTask until onAttachedToWindow flushes
 * it. applyBitmap sets the bitmap and marks the view loaded, then runs any fade-in that
 * setFadeDuration left waiting in showTask.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一个带淡入淡出动画功能的ImageView
 */
public class FadeImageView extends ImageView {
    private static final String logTag;

    static {
        int seed = SeedProviderA.nextInt() ^ 0xdb38cf04;
        logTag = ResourceUtils.decodeString("", (short) (SeedProviderB.nextInt() ^ seed));
    }

    public FadeImageView(Context context) {
        this(context, null);
    }

    public FadeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * Compares the calling thread with the main looper's thread; showBitmap uses this to decide
     * whether the bitmap can be applied right away.
     */
    private boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Current blur request; loadRequest stores it before blurring so reload can repeat it, and
     * reset sets it back to null.
     */
    BlurBuilder request;
    /**
     * Resource ids passed on to BlurUtils.blurViewRegion with every synchronous blur.
     */
    int placeholderRes;
    int errorRes;
    /**
     * Last value given to setFadeDuration; reset sets it back to zero.
     */
    long fadeDuration;
    /**
     * Holds a bitmap application that arrived off the main thread while the view was not yet
     * attached; onAttachedToWindow flushes it and applyBitmap cancels and clears it.
     */
    private DebouncedRunnable loadTask;
    /**
     * Fade-in requested before any bitmap was loaded; applyBitmap runs it, and setFadeDuration or
     * reset cancels it.
     */
    private DebouncedRunnable showTask;
    /**
     * Becomes true once applyBitmap has run and false again only in reset; setFadeDuration reads
     * it to choose between queuing and starting the fade-in.
     */
    private AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Keeps setFadeDuration from starting a second fade-in while one is running; fadeOutAfter and
     * reset clear it.
     */
    volatile boolean animating = false;

    /**
     * 视图是否已经被销毁了
     */
    volatile boolean detached = false;
    /**
     * Only onAttachedToWindow sets this to true, and nothing shown sets it back, so after the
     * first attach off-thread bitmaps are always posted instead of held in loadTask.
     */
    private boolean attached = false;

    private void loadRequest(BlurBuilder blurBuilder, boolean reset) {
        // A null request returns at once and leaves the stored request and the shown image as they
        // are.
        if (blurBuilder == null) {
            return;
        }
        this.request = blurBuilder;
        View previousView = blurBuilder.getBlurredView();

        final String TAG = StringDecoder.decryptSecond("", (short) (SeedProviderC.nextInt() ^ 0xffffcb42));
        // With no view to blur, reset clears everything, including the request stored just above.
        if (previousView == null) {
            short key = (short) (RandomSource.nextInt() ^ 0x4dab);
            int[] chars = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars[length] = mapper.fromValue(mapper.getValue(codePoint) - (key + length));
                length++;
            }
            DebugLog2.verbose(TAG, new String(chars, 0, length));
            reset();
            return;
        }
        // An overlay request snapshots the view asynchronously, but only on a first load; reload
        // passes reset=true and always takes the synchronous blur branch.
        if (blurBuilder.isOverlay() && !reset) {
            short key = (short) (RandomSource3.nextInt3() ^ 0xfffff66b);
            int[] chars = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars[length] = mapper.fromValue(mapper.getValue(codePoint) - (length ^ key));
                length++;
            }
            DebugLog2.warn(TAG, new String(chars, 0, length));

            captureView(previousView);
        } else {
            String blurMessage = StringCodec.decryptFirst("", (short) (RandomSource2.nextInt() ^ ~0x7dc3));
            try {
                DebugLog2.warn(TAG, blurMessage);
                // The isEnabled check only controls a log line; the blur below runs either way.
                if (!BlurUtils.isEnabled()) {
                    short key = (short) (SeedProviderC.nextInt() ^ ~0x68fa);
                    int[] chars = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        chars[length] = mapper.fromValue(mapper.getValue(codePoint) - (key + key + length));
                        length++;
                    }
                    DebugLog2.verbose(TAG, new String(chars, 0, length));
                }
                // Blurs on the calling thread using the request's sampling, radius and
                // content-root flag, so the bitmap is ready before showBitmap decides how to
                // deliver it.
                Bitmap bitmap = BlurUtils.blurViewRegion(getContext(), previousView, blurBuilder.getSampling(), blurBuilder.getBlurRadius(), blurBuilder.isContentRoot(), placeholderRes, errorRes);
                showBitmap(bitmap, reset);
            } catch (Exception e) {
                short key = (short) (RandomSource3.nextInt3() ^ ~0x25a8);
                int[] chars = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    chars[length] = mapper.fromValue(key + key + length + mapper.getValue(codePoint));
                    length++;
                }
                DebugLog2.verbose(TAG, new String(chars, 0, length), e);
                e.printStackTrace();
                reset();
            }
        }
    }

    private void captureView(View previousView) {
        // Runs ViewSnapshotTask for this view on TaskExecutor instead of the calling thread.
        TaskExecutor.execute(new ViewSnapshotTask(this, previousView));
    }

    /**
     * 隐藏控件
     */
    public void fadeOutAfter(long duration) {
        // Clearing animating first lets a later setFadeDuration start a new fade-in even if one
        // was running.
        animating = false;
        short key = (short) (RandomSource3.nextInt3() ^ 0xffffdd1e);
        short step = (short) (RandomSource3.nextInt3() ^ ~0x7607);
        int[] chars = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            chars[length] = mapper.fromValue(((length * step) ^ key) + mapper.getValue(codePoint));
            length++;
        }
        String message = new String(chars, 0, length);
        DebugLog2.warn(StringCodec.decryptSecond("", (short) (SeedProviderC.nextInt() ^ 0xffff98f0)), message);
        // A positive duration fades over that many milliseconds; -2 uses the request's delay, or
        // 500 ms when there is no request; 0 and any other negative value hide the image at once.
        // For example, fadeOutAfter(-2) with no request fades over 500 ms.
        if (duration > 0) {
            fadeOut(duration);
        } else if (duration == -2L) {
            long delay = 500;
            if (request != null) {
                delay = request.getDelay();
            }
            fadeOut(delay);
        } else {
            setImageAlpha(0);
        }
    }

    public FadeImageView setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public FadeImageView setErrorRes(int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    /**
     * Despite its name, this records the duration and either queues a fade-in or starts it,
     * depending on whether a bitmap is already loaded.
     */
    public void setFadeDuration(long duration) {
        this.fadeDuration = duration;
        boolean isLoaded = loaded.get();
        short key = (short) (SeedProviderD.nextInt() ^ 0x4c76);
        short step = (short) (SeedProviderD.nextInt() ^ 0x3aaa);
        int[] chars = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            chars[length] = mapper.fromValue(mapper.getValue(codePoint) - (key ^ (length * step)));
            length++;
        }
        String tag = new String(chars, 0, length);
        // Before any bitmap exists, only one pending fade-in task is created; repeated calls keep
        // the first task, which applyBitmap runs later.
        if (!isLoaded) {
            if (showTask == null) {
                showTask = new DebouncedRunnable(FadeImageView.this, new ActionRunnable(FadeImageView.this), 0);
                short pendingKey = (short) (RandomSource3.nextInt3() ^ 0xffffef22);
                short pendingOffset = (short) (RandomSource3.nextInt3() ^ ~0x492c);
                int[] pendingChars = new int["".length()];
                CharIterator pendingIterator = new CharIterator("");
                int pendingLength = 0;
                while (pendingIterator.hasNext()) {
                    int codePoint = pendingIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    pendingChars[pendingLength] = mapper.fromValue(pendingKey + pendingLength + mapper.getValue(codePoint) - pendingOffset);
                    pendingLength++;
                }
                DebugLog2.verbose(tag, new String(pendingChars, 0, pendingLength));
            }

        } else {
            // Once loaded, any queued task is cancelled so the fade-in does not run twice.
            if (showTask != null) {
                showTask.cancel();
                showTask = null;
            }
            if (animating) { //动画已经开始执行了
                return;
            }
            short startKey = (short) (SeedHolder.getSeedInt() ^ 0x506);
            int[] startChars = new int["".length()];
            CharIterator startIterator = new CharIterator("");
            int startLength = 0;
            while (startIterator.hasNext()) {
                int codePoint = startIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                startChars[startLength] = mapper.fromValue(startKey * 3 + startLength + mapper.getValue(codePoint));
                startLength++;
            }
            DebugLog2.warn(tag, new String(startChars, 0, startLength));
            // Setting the flag before the animation starts makes a second call while it runs
            // return at the check above.
            animating = true;
            // Durations map as in fadeOutAfter, except that -2 uses the request's animation
            // duration (500 ms without a request), and 0 or other negatives show the image at full
            // alpha at once.
            if (duration > 0) {
                fadeIn(duration);
            } else if (duration == -2L) {
                long animationDuration = 500;
                if (request != null) {
                    animationDuration = request.getAnimationDuration();
                }
                fadeIn(animationDuration);
            } else {
                setImageAlpha(255);
            }
        }
    }

    public void reload() {
        // Reloads with reset=true, which forces the synchronous blur and makes applyBitmap show
        // the result at full alpha.
        if (request != null) {
            loadRequest(request, true);
        }
    }

    private void setupView() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        // MATRIX scale type is needed for the translation set through setImageMatrix in
        // applyBitmap to take effect.
        setScaleType(ImageView.ScaleType.MATRIX);
        setBackground(null);
    }

    public void setRequest(BlurBuilder blurBuilder) {
        // reset=false lets an overlay request take the asynchronous snapshot path and makes the
        // result start invisible.
        loadRequest(blurBuilder, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (loadTask != null) {
            // Applies a bitmap that was delivered off the main thread before the view was
            // attached.
            loadTask.flush();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    /**
     * Touches the view hierarchy, so it must run on the main thread; showBitmap routes calls here.
     */
    final void applyBitmap(Bitmap blurredBitmap, boolean reset) {
        // The size log is built only for a non-null bitmap; a null bitmap still goes through the
        // rest and clears the image.
        if (blurredBitmap != null) {
            short key = (short) (SeedProviderB.nextInt() ^ 0x174b);
            short step = (short) (SeedProviderB.nextInt() ^ 0xf1e);
            int[] chars = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                short tableKey = StringDecoder.KEY_TABLE[length % StringDecoder.KEY_TABLE.length];
                chars[length] = mapper.fromValue(mapper.getValue(codePoint) - (tableKey ^ (length * step + key)));
                length++;
            }
            StringBuilder builder = new StringBuilder(new String(chars, 0, length)).
                    append(blurredBitmap.getWidth()).
                    append(StringCodec.decryptWithStep("", (short) (SeedProviderB.nextInt() ^ 0x2c77), (short) (SeedProviderB.nextInt() ^ 0x1fb0))).
                    append(blurredBitmap.getHeight());
            short suffixKey = (short) (RandomSource2.nextInt() ^ 0xffffabba);
            short suffixOffset = (short) (RandomSource2.nextInt() ^ ~0x3bb9);
            int[] suffixChars = new int["".length()];
            CharIterator suffixIterator = new CharIterator("");
            int suffixLength = 0;
            while (suffixIterator.hasNext()) {
                int codePoint = suffixIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                suffixChars[suffixLength] = mapper.fromValue(mapper.getValue(codePoint) - (suffixKey + suffixLength) - suffixOffset);
                suffixLength++;
            }
            DebugLog2.logObject(builder.append(new String(suffixChars, 0, suffixLength)).toString());
        }
        // A first load starts at alpha 0 so a later fade-in can reveal it; a reload shows the
        // bitmap at once at 255.
        setImageAlpha(reset ? 255 : 0);
        setImageBitmap(blurredBitmap);
        // If the request is not content-root, the image is shifted to the blurred view's on-screen
        // position. For example, a view whose visible rect starts at (0, 120) yields a translation
        // of 0 px right and 120 px down.
        if (request != null && !request.isContentRoot()) {
            View blurredView = request.getBlurredView();
            if (blurredView == null) {
                return;
            }
            Rect bounds2 = new Rect();
            blurredView.getGlobalVisibleRect(bounds2);
            Matrix matrix = getImageMatrix();
            matrix.setTranslate(bounds2.left, bounds2.top);
            setImageMatrix(matrix);
        }
        // compareAndSet changes the flag only on the first load; later loads leave it true.
        loaded.compareAndSet(false, true);
        String loadedMessage = new StringBuilder(StringDecoderY.decodeStringB("", (short) (SeedProviderA.nextInt() ^ 0xfffffa51), (short) (SeedProviderA.nextInt() ^ 0xffffe66b))).append(loaded.get()).toString();
        String tag = StringDecoderY.decodeStringC("", (short) (RandomSource.nextInt() ^ 0x7456));
        DebugLog2.warn(tag, loadedMessage);

        // A fade-in requested before the bitmap arrived runs now that there is something to show.
        if (showTask != null) {
            short key = (short) (RandomSource.nextInt() ^ 0x112c);
            short offset = (short) (RandomSource.nextInt() ^ 0x6433);
            int[] chars = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars[length] = mapper.fromValue(key + length + mapper.getValue(codePoint) + offset);
                length++;
            }
            DebugLog2.warn(tag, new String(chars, 0, length));
            showTask.run();
        }

        // The bitmap is applied, so any parked delivery is cancelled to keep it from applying a
        // stale bitmap later.
        if (loadTask != null) {
            loadTask.cancel();
            loadTask = null;
        }
    }

    final void showBitmap(Bitmap blurredBitmap, boolean reset) {
        // On the main thread the bitmap is applied at once; otherwise it is posted if attached, or
        // held until attach.
        if (isMainThread()) {
            applyBitmap(blurredBitmap, reset);
        } else {
            if (!attached) {
                // Replaces any earlier parked task in the field, so only the latest bitmap is kept
                // for onAttachedToWindow.
                loadTask = new DebouncedRunnable(FadeImageView.this, new BitmapSaveTask(FadeImageView.this, blurredBitmap, reset), 0);
            } else {
                post(new BitmapRecycleRunnable(FadeImageView.this, blurredBitmap, reset));
            }
        }
    }

    /**
     * 清除图片并重置加载状态
     */
    public void reset() {
        // Clears the image and resets the load, animation and request state, so the next
        // setFadeDuration queues instead of animating.
        setImageBitmap(null);
        detached = true;
        if (request != null) {
            request = null;
        }
        if (showTask != null) {
            showTask.cancel();
            showTask = null;
        }
        loaded.set(false);
        animating = false;
        fadeDuration = 0;
    }

    private void fadeOut(long duration) {
        // Animates image alpha from 255 to 0 with an accelerating curve; AlphaUpdateListener and
        // AnimationEndListener are attached to this view for each frame and for the end.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(255, 0);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addListener(new AnimationEndListener(this));
        valueAnimator.addUpdateListener(new AlphaUpdateListener(this));
        valueAnimator.start();
    }

    private void fadeIn(long duration) {
        // Animates image alpha from 0 to 255 with an accelerate-decelerate curve, using its own
        // update and end listeners.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 255);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addListener(new AnimatorEndListener(this));
        valueAnimator.addUpdateListener(new AlphaUpdateListener2(this));
        valueAnimator.start();
    }

}
