/*
 * Wraps a real WindowManager and forwards its calls to it. Views that ViewUtils recognises are not
 * added directly: each is put inside a FloatingRootView, and that host window is given
 * full-parent, sub-window layout params taken from the AdSlot. addView registers this instance in
 * PendingCache, and both remove methods unregister it, so retain can find it again. Each add,
 * remove and layout update first writes a warning built from the view's class name. Once
 * onToggled(true) drops the wrapped manager, every call returns early or yields null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Region;
import android.os.Build;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

final class FloatingWindowManager implements WindowManager, ToggleListener {

    /**
     * Set only once, in the static initialiser, from a decoded string.
     */
    private static final String TAG;

    /**
     * The manager that does the real work. It is null after onToggled(true), and every method
     * checks it first.
     */
    private WindowManager windowManager;

    /**
     * Changes the given params in place and returns the same object; params that are not
     * WindowManager.LayoutParams pass through untouched.
     */
    private ViewGroup.LayoutParams applyParams(ViewGroup.LayoutParams params) {
        if (params instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
            if (windowParams != null) {
                // Puts the host at a sub-window layer above its parent: with a layer offset of 2
                // the type is FIRST_SUB_WINDOW (1000) + 2 = 1002. The origin is then reset and the
                // size set to MATCH_PARENT so the host covers its parent.
                lp.type = windowParams.windowLayer.typeOffset + WindowManager.LayoutParams.FIRST_SUB_WINDOW;

                lp.y = 0;
                lp.x = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Flags come from the strategy that the static block picked by SDK level.
            flagStrategy.setupFlag(lp, windowParams);

            // The slot's callback runs last, so it can override anything set above.
            if (windowParams.layoutCallback != null) {
                windowParams.layoutCallback.onFitLayoutParams(lp);
            }
        }
        return params;
    }



    /**
     * 判断该 View 是否由浮层实现承载
     *
     * @return true 该 View 浮层支持， false 不支持
     */
    private boolean isFloatingCandidate(View view) {
        // A view accepted by either check is hosted inside a FloatingRootView instead of being
        // added directly.
        return ViewUtils.isKnownViewClass(view) || ViewUtils.isSpecialViewClass(view);
    }

    /**
     * Nothing is registered in PendingCache here; that happens on each successful addView.
     */
    FloatingWindowManager(WindowManager wm, AdSlot params) {
        this.windowManager = wm;
        this.windowParams = params;
    }

    @Override
    public void onToggled(boolean enable) {
        // The hosted view is removed first, and a failure is swallowed so that the teardown below
        // still runs.
        try {
            if (floatingView != null) {
                removeViewImmediate(floatingView);
            }
        } catch (Exception e) {
            // 忽略移除失败
        }
        // Only true clears state; with false the host is removed but all references are kept.
        if (enable) {
            // The key is looked up while this instance is still known to the cache, then cleared,
            // and only then are the fields nulled.
            String windowKey = PendingCache.getInstance().keyOf(this);
            PendingCache.getInstance().clearKey(windowKey);
            windowManager = null;
            floatingView = null;
            windowParams = null;
        }
    }

    boolean attached = false;
    /**
     * Host created by addView for a candidate view; null while nothing is hosted.
     */
    FloatingRootView floatingView;

    /**
     * Supplies the layer offset and layout callback for applyParams, and is handed to each new
     * FloatingRootView.
     */
    AdSlot windowParams;

    /**
     * Touch events are dropped when no host exists.
     */
    void dispatchTouch(MotionEvent event) {
        if (floatingView != null) {
            floatingView.dispatchTouchEvent(event);
        }
    }

    /**
     * Returns whatever PendingCache holds for this instance; the cache gains it in addView and
     * loses it in removeView or removeViewImmediate.
     */
    FloatingWindowManager retain() {
        // 直接从预缓存中恢复
        return PendingCache.getInstance().find(this);
    }

    @Override
    public void removeViewImmediate(View view) {
        // 解码日志前缀与日志标签
        short prefixKey = (short) (MaskSeed.value() ^ -23532);
        // The buffer is sized by the source's char count, which is never smaller than its code
        // point count, so the loop cannot overrun it. Each code point is shifted by a key from the
        // seed plus its index.
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        Object[] logArgs = {new String(prefixChars, 0, prefixLength) + (view == null ? null : view.getClass().getSimpleName())};
        short tagKey = (short) (SaltSeed.value() ^ 13857);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            tagChars[tagLength] = codec.encode(tagKey + tagKey + tagLength + codec.decode(codePoint));
            tagLength++;
        }
        DebugLog2.warn(new String(tagChars, 0, tagLength), logArgs);

        // The cache entry is dropped before the null checks, so even a call that does nothing else
        // unregisters this instance.
        PendingCache.getInstance().remove(this);
        if (windowManager == null || view == null) {
            return;
        }
        // 这里判断是否为浮层实现
        if (isFloatingCandidate(view)) {
            if (floatingView != null) {
                // If the host is not attached, the method returns without removing anything and
                // floatingView stays set.
                if (!floatingView.isAttachedToWindow()) {
                    return;
                }
                windowManager.removeViewImmediate(floatingView);
                // The host is told it was toggled off and the reference is cleared, so the next
                // addView builds a new host.
                floatingView.onToggled(true);
                floatingView = null;
                return;
            }
        }
        // Reached for non-candidate views, and for candidates when no host exists.
        windowManager.removeViewImmediate(view);
    }

    // action 为 -1 时添加 flag，为 -2 时清除 flag
    void updateFlags(int action, boolean need, int... flags) {
        // A null or empty flag list, or a released manager, makes this a no-op.
        if (flags == null || flags.length == 0 || windowManager == null) {
            return;
        }
        if (floatingView != null) {
            ViewGroup.LayoutParams lp = floatingView.getLayoutParams();
            if (lp instanceof WindowManager.LayoutParams) {
                for (int flag : flags) {
                    // Each flag is ORed in or masked out in turn: action -1 on flags 0x0 with 0x8
                    // gives 0x8, and action -2 with 0x8 on 0x28 gives 0x20. Any other action
                    // leaves the flags unchanged.
                    if (action == -1) {
                        ((WindowManager.LayoutParams) lp).flags |= flag;
                    } else if (action == -2) {
                        ((WindowManager.LayoutParams) lp).flags &= ~flag;
                    }
                }
            }
            // With need false the flags change only in the host's params object; they take effect
            // on the next layout update.
            if (need) {
                windowManager.updateViewLayout(floatingView, lp);
            }
        }
    }

    /**
     * Despite the name, this switches focus flags and not FLAG_NOT_TOUCHABLE. true clears both
     * NOT_FOCUSABLE and ALT_FOCUSABLE_IM; false sets only NOT_FOCUSABLE and leaves
     * ALT_FOCUSABLE_IM as it was.
     */
    void setTouchable(boolean touchable) {
        if (windowManager == null) {
            return;
        }
        if (floatingView != null) {
            ViewGroup.LayoutParams lp = floatingView.getLayoutParams();
            if (lp instanceof WindowManager.LayoutParams) {
                if (touchable) {
                    ((WindowManager.LayoutParams) lp).flags &= ~(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                } else {
                    ((WindowManager.LayoutParams) lp).flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                }
            }
            // The change is applied at once, unlike updateFlags with need false.
            windowManager.updateViewLayout(floatingView, lp);
        }
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        // 解码日志前缀与日志标签
        short prefixKey = (short) (OffsetSeed.value() ^ 0x431);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        // This warning uses the full class name, while the remove methods use the simple name.
        Object[] logArgs = {new String(prefixChars, 0, prefixLength) + (view == null ? null : view.getClass().getName())};
        short tagKey = (short) (SaltSeed.value() ^ 0xfd2);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            tagChars[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength));
            tagLength++;
        }
        DebugLog2.warn(new String(tagChars, 0, tagLength), logArgs);

        if (windowManager == null || view == null) {
            return;
        }

        if (isFloatingCandidate(view)) {
            // Candidate views must come with WindowManager.LayoutParams, or the cast in
            // attachContent throws. The strategy's flags are set on the caller's params before the
            // host copies what it needs, and applyParams later runs the strategy again on the same
            // object.
            flagStrategy.setupFlag(params, windowParams);
            Context mContext = view.getContext();
            floatingView = new FloatingRootView(mContext, windowParams);
            floatingView.attachContent(view , (WindowManager.LayoutParams) params);
            // The real manager gets the host with full-parent params, and the original view lives
            // inside the host.
            windowManager.addView(floatingView, applyParams(params));
        } else {
            windowManager.addView(view, params);
        }
        // Registered after either branch, but not when the early return above is taken.
        PendingCache.getInstance().add(this);
    }

    @Override
    public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
        if (windowManager != null) {
            windowManager.requestAppKeyboardShortcuts(receiver, deviceId);
        }
    }

    @Override
    public Region getCurrentImeTouchRegion() {
        // Yields null once the wrapped manager has been released.
        return windowManager == null ? null : windowManager.getCurrentImeTouchRegion();
    }

    @Override
    public Display getDefaultDisplay() {
        if (windowManager == null) {
            return null;
        }
        return windowManager.getDefaultDisplay();
    }

    /**
     * Only asks the host to dismiss; the host stays registered with the real manager and the
     * reference is kept.
     */
    public void dismissContent() {
        if (windowManager == null) {
            return;
        }
        if (floatingView != null) {
            floatingView.dismiss();
        }
    }

    @Override
    public void removeView(View view) {
        // 解码日志前缀与日志标签
        short prefixKey = (short) (OffsetSeed.value() ^ 0x75f);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift for each position is the key XOR the index.
            prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey ^ prefixLength));
            prefixLength++;
        }
        Object[] logArgs = {new String(prefixChars, 0, prefixLength) + (view == null ? null : view.getClass().getSimpleName())};
        short tagKey = (short) (XorSeed.value() ^ -263);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The tag's shift mixes a key from CipherTable.KEYS, chosen by cycling on the index,
            // with the seed key.
            short tableKey = CipherTable.KEYS[tagLength % CipherTable.KEYS.length];
            tagChars[tagLength] = codec.encode((tableKey ^ (tagKey + tagKey + tagLength)) + codec.decode(codePoint));
            tagLength++;
        }
        DebugLog2.warn(new String(tagChars, 0, tagLength), logArgs);

        // Unregistered before the null checks, as in removeViewImmediate.
        PendingCache.getInstance().remove(this);
        if (windowManager == null || view == null) {
            return;
        }
        // 这里判断是否为浮层实现
        if (isFloatingCandidate(view)) {
            if (floatingView != null) {
                // Unlike removeViewImmediate, there is no isAttachedToWindow check before the host
                // is removed.
                windowManager.removeView(floatingView);
                floatingView.onToggled(true);
                floatingView = null;
                return;
            }
        }
        windowManager.removeView(view);
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        // 解码日志前缀与日志标签
        short prefixKey = (short) (MixSeed.value() ^ -7691);
        // A second seed value is used as a per-index step, so the shift at index i is the table
        // key XOR (i * step + key).
        short prefixStep = (short) (MixSeed.value() ^ -12021);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            short tableKey = CipherTable.KEYS[prefixLength % CipherTable.KEYS.length];
            prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (tableKey ^ (prefixLength * prefixStep + prefixKey)));
            prefixLength++;
        }
        Object[] logArgs = {new String(prefixChars, 0, prefixLength) + (view == null ? null : view.getClass().getName())};
        short tagKey = (short) (OffsetSeed.value() ^ 24816);
        short tagStep = (short) (OffsetSeed.value() ^ 0x2aef);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            short tableKey = CipherTable.KEYS[tagLength % CipherTable.KEYS.length];
            tagChars[tagLength] = codec.encode(((tagKey + tagKey + tagLength * tagStep) ^ tableKey) + codec.decode(codePoint));
            tagLength++;
        }
        DebugLog2.warn(new String(tagChars, 0, tagLength), logArgs);

        if (windowManager == null || view == null) {
            return;
        }

        // && binds tighter than ||, so the host is updated when the view is a candidate and a host
        // exists, or when the view is the host itself. applyParams runs again, which resets the
        // host's position and size.
        if (isFloatingCandidate(view) && floatingView != null || view == floatingView) {
            windowManager.updateViewLayout(floatingView, applyParams(params));
        }else {
            windowManager.updateViewLayout(view, params);
        }
    }
    /**
     * Picked once when the class loads and shared by all instances.
     */
    static LayoutFlagSetter flagStrategy;
    static {
        TAG = OffsetKeyDecoder.decode("", (short) (SaltSeed.value() ^ 1415));
        // API level 30 and above use CutoutFlagSetter; lower levels use CutoutLayoutSetter.
        if (Build.VERSION.SDK_INT >= 30) {
            flagStrategy = new CutoutFlagSetter();
        } else {
            flagStrategy = new CutoutLayoutSetter();
        }

    }
}
