/*
 * Wraps a Context so that a lookup of one service name returns a FloatingWindowManager built
 * around the real WindowManager and the AdSlot callback. Toggle events are forwarded to that
 * wrapper. The wrapper is created on the first matching lookup and reused until a dismiss toggle
 * clears both it and the callback.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.WindowManager;

class ContextWindowWrapper extends ContextWrapper implements ToggleListener {
    FloatingWindowManager windowWrapper;
    AdSlot callback;

    public ContextWindowWrapper(Context base, AdSlot callback) {
        super(base);
        this.callback = callback;
    }

    @Override
    public void onToggled(boolean isDismiss) {
        // Forwarding comes before the clearing, so a dismiss still reaches the current wrapper.
        if(windowWrapper != null) {
            windowWrapper.onToggled(isDismiss);
        }
        // After a dismiss, the next matching lookup builds a new wrapper, and that wrapper gets a
        // null callback.
        if(isDismiss) {
            callback = null;
            windowWrapper = null;
        }
    }

    @Override
    public Object getSystemService(final String name) {
        // The service name to intercept is rebuilt one code point at a time: position times step,
        // XORed with base, is added to each code through CharCodec.
        int baseKey = OffsetProvider.value();
        short base = (short) ((baseKey | 0x500c) & (~baseKey | ~20492));
        int stepKey = OffsetProvider.value();
        short step = (short) ((stepKey | 0x68a) & (~stepKey | ~1674));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromCode((length * step ^ base) + codec.toCode(codePoint));
            // Advances length by one, because (n & 1) + (n | 1) equals n + 1. For example, n = 2
            // gives 0 + 3 = 3, and n = 3 gives 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        if (TextUtils.equals(name, new String(chars, 0, length))) {
            if (windowWrapper != null) {
                return windowWrapper;
            } else {
                // Only the intercepted name is cast to WindowManager. Every other name falls
                // through to the base context's own lookup.
                WindowManager baseManager = (WindowManager) super.getSystemService(name);
                windowWrapper = new FloatingWindowManager(baseManager, callback);
                return windowWrapper;
            }
        }
        return super.getSystemService(name);
    }
}
