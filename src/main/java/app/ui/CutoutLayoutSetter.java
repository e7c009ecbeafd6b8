/*
 * Adjusts window layout parameters for a popup slot. On API 28+ it first copies the host
 * activity's cutout mode. When the slot reports a cutout, it logs a warning, and on API 28+ it
 * switches to short-edge cutout mode for TOP or BOTTOM gravity. Finally it adds layout flags so
 * the window can extend past the normal screen limits.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

public class CutoutLayoutSetter implements LayoutFlagSetter {
    @Override
    public void setupFlag(ViewGroup.LayoutParams layoutParams, AdSlot adSlot) {
        // Any params that are not window params, or a null slot, are left untouched.
        if (!(layoutParams instanceof WindowManager.LayoutParams) || adSlot == null) {
            return;
        }

        WindowManager.LayoutParams windowparams = (WindowManager.LayoutParams) layoutParams;
        if (Build.VERSION.SDK_INT >= 28) {
            Activity activity = adSlot.popup.getActivity();
            if (activity != null) {
                // Starts from the activity's own cutout mode so the popup matches its window; the
                // field exists only from API 28.
                windowparams.layoutInDisplayCutoutMode = activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
            }
        }

        if (adSlot.hasDisplayCutout()) {
            // Decode the obfuscated log argument
            short argOffset = (short) (BitMixer.getSeedInt() ^ 0xffffe8c7);
            // Each code point's index gets argOffset plus its position added, then argKey
            // subtracted.
            short argKey = (short) (BitMixer.getSeedInt() ^ 0xffffccd6);
            int[] argChars = new int["".length()];
            CodePointReader argReader = new CodePointReader("");
            int argLength = 0;
            while (argReader.hasNext()) {
                int codePoint = argReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int index = codec.toIndex(codePoint);
                argChars[argLength] = codec.fromIndex(argOffset + argLength + index - argKey);
                argLength++;
            }
            // The decoded text becomes the single format argument of the warning below.
            Object[] args = {new String(argChars, 0, argLength)};

            // Decode the obfuscated log text
            short textOffset = (short) (SecureRandomSource.nextInt2() ^ 5235);
            // This loop uses no key table: each index gets three times textOffset plus its
            // position added.
            int[] textChars = new int["".length()];
            CodePointReader textReader = new CodePointReader("");
            int textLength = 0;
            while (textReader.hasNext()) {
                int codePoint = textReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int index = codec.toIndex(codePoint);
                textChars[textLength] = codec.fromIndex(textOffset + textOffset + textOffset + textLength + index);
                textLength++;
            }
            DebugLog2.warn(new String(textChars, 0, textLength), args);
            if (Build.VERSION.SDK_INT >= 28) {
                //刘海
                int supportCutoutMode = adSlot.getGravity();
                // Uses an exact comparison, so combined gravities such as TOP | CENTER_HORIZONTAL
                // do not match and keep the copied mode.
                if (supportCutoutMode == Gravity.TOP || supportCutoutMode == Gravity.BOTTOM) {
                    windowparams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }

            }
        }
        // These flags are added whenever the params are window params, whether or not a cutout
        // exists.
        windowparams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        windowparams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        windowparams.flags |= 0x02000000;
    }
}
