/*
 * Drives repeated auto focus for one Camera. The constructor decides once whether auto focus is
 * used and starts it, and startAutoFocus asks the camera to focus. A failed request is retried
 * through a Handler message posted after a fixed delay. The focusing and stopped flags and the
 * pending message together gate new requests. stop blocks new work and cancels the camera's focus,
 * and start lifts that block. The static block fills the tag and the two focus modes that enable
 * auto focus.
 */
package app.ui;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collection;

public final class AutoFocusManager {
    /**
     * Delay in milliseconds before a queued retry is delivered.
     */
    private static final long AUTO_FOCUS_RETRY_DELAY_MS = 2000L;
    private static String TAG;
    private static final Collection<String> supportedFocusModes;
    private final Camera.AutoFocusCallback autoFocusCallback;
    boolean focusing;
    private final boolean autoFocusSupported;
    /**
     * The message code for retries; scheduleAutoFocus looks for it so a second retry is not queued
     * while one waits, and stop removes it.
     */
    int autoFocusMessage;
    private final Handler.Callback callback;
    private final Camera camera;
    Handler handler;
    private boolean stopped;

    public AutoFocusManager(Camera c, ViewSettings config) {
        this.autoFocusMessage = 1;
        this.callback = new MessageHandlerCallback(this);
        this.autoFocusCallback = new CameraAutoFocusListener(this);
        this.handler = new Handler(this.callback);
        this.camera = c;
        String currentFocusMode = c.getParameters().getFocusMode();
        // Fixed at construction, so a later focus mode change on the camera is not rechecked; when
        // false, startAutoFocus and stop leave the camera's focus alone.
        this.autoFocusSupported = config.isActive() && supportedFocusModes.contains(currentFocusMode);
        String tag = TAG;
        String message = new StringBuilder(KeyedStringDecoder.decode("", (short) (MaskProvider.value() ^ 0xffffc163)))
                .append(currentFocusMode)
                .append(CharDecoder.decodeAlternate("", (short) (KeyProvider.value() ^ 0xffffcb2e)))
                .append(this.autoFocusSupported).toString();
        this.start();
    }

    final void startAutoFocus() {
        if (this.autoFocusSupported && !this.stopped && !this.focusing) {
            try {
                this.camera.autoFocus(this.autoFocusCallback);
                // Set only after autoFocus returns, so a throwing call leaves focusing false and a
                // later retry can still start.
                this.focusing = true;

            } catch (final RuntimeException alwaysIgnore) {
                String tag = TAG;
                TextUnmasker.unmask("",
                        (short) (PaddingProvider.value() ^ 0x59f9), (short) (PaddingProvider.value() ^ 0x2a74));
                // A failed request is retried after the delay through the handler, not at once.
                this.scheduleAutoFocus();
            }
        }

    }

    private void removePendingAutoFocus() {
        this.handler.removeMessages(this.autoFocusMessage);

    }

    final synchronized void scheduleAutoFocus() {
        // The synchronized check-then-send keeps concurrent callers of this method from queuing
        // two retries.
        if (!this.stopped && !this.handler.hasMessages(this.autoFocusMessage)) {
            Message message = this.handler.obtainMessage(this.autoFocusMessage);
            this.handler.sendMessageDelayed(message, AUTO_FOCUS_RETRY_DELAY_MS);
        }

    }

    public void stop() {
        // stopped is set first so that startAutoFocus and scheduleAutoFocus refuse new work from
        // here on.
        this.stopped = true;
        this.focusing = false;
        this.removePendingAutoFocus();
        if (this.autoFocusSupported) {
            try {
                this.camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                String tag = TAG;
                short key = (short) (ShiftProvider.value() ^ 0x1806);
                int seed = ShiftProvider.value();
                TextDecoder.decodePair("", key,
                        (short) ((seed | 0x4798) & (~seed | ~18328)));
            }
        }
    }

    public void start() {
        this.stopped = false;
        this.startAutoFocus();

    }

    static {
        TAG = "";
        // Decodes the tag and the focus modes in which auto focus is used.
        int seed = MaskProvider.value();
        // The key mixes a provider value with a constant; each code point is then lowered by key
        // plus its index, since (key & i) + (key | i) equals key + i.
        short key = (short) (~-8263 & seed | ~seed & ~0x2046);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[length] = mapper.fromValue(mapper.toValue(ch) - ((key & length) + (key | length)));
            length++;
        }
        TAG = new String(codes, 0, length);
        supportedFocusModes = new ArrayList(2);
        int seed1 = MixProvider.value();
        supportedFocusModes.add(CharDecoder.decode("", (short) (~9800 & seed1 | ~seed1 & 0x2648)));
        int seed2 = KeyProvider.value();
        short key1 = (short) ((seed2 | 0xffffbf8e) & (~seed2 | ~-16498));
        int[] modeCodes = new int["".length()];
        CodePointReader modeReader = new CodePointReader("");
        int modeLength = 0;
        while (modeReader.hasNext()) {
            int ch = modeReader.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int value = mapper.toValue(ch);
            short tableKey = KeyedStringDecoder.KEY[modeLength % KeyedStringDecoder.KEY.length];
            // (k & k) + (k | k) is k + k, and the carry loop adds the index bit by bit: adding 2
            // to 6 goes (6,2), (4,4), (0,8), (8,0), giving 8.
            int mixed = (key1 & key1) + (key1 | key1);
            int carry = modeLength;
            while (carry != 0) {
                int partial = mixed ^ carry;
                carry = (mixed & carry) << 1;
                mixed = partial;
            }
            // This is the table entry XOR mixed; the next loop adds the code point value to it
            // with the same carries.
            int sum = (tableKey | mixed) & (~tableKey | ~mixed);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            modeCodes[modeLength] = mapper.fromValue(sum);
            int increment = 1;
            // Adds one to modeLength with the carry loop, so it counts written codes and indexes
            // the next one.
            while (increment != 0) {
                int partial = modeLength ^ increment;
                increment = (modeLength & increment) << 1;
                modeLength = partial;
            }
        }
        supportedFocusModes.add(new String(modeCodes, 0, modeLength));
    }
}
