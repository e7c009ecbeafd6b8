/*
 * Adjusts window layout params for an ad popup so the window lines up with display cutouts and
 * system bars. It acts only on WindowManager.LayoutParams with a non-null slot. On API 28 and up
 * it first copies the host activity's cutout mode. When the slot reports a cutout, it logs a
 * warning and, on API 28 and up, lets TOP- or BOTTOM-gravity windows draw into the short-edge
 * cutout. In every handled case, status and navigation bars are then taken out of the fit-insets
 * types.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;

public class CutoutFlagSetter implements LayoutFlagSetter {
    @Override
    public void setupFlag(ViewGroup.LayoutParams params, AdSlot slot) {
        if (params instanceof WindowManager.LayoutParams && slot != null) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Activity activity = slot.popup.getActivity();
                if (activity != null) {
                    WindowManager.LayoutParams winLP = activity.getWindow().getAttributes();
                    // Inherits the activity window's cutout mode, so the popup matches its host
                    // unless the cutout branch below overrides it.
                    lp.layoutInDisplayCutoutMode = winLP.layoutInDisplayCutoutMode;
                }
            }
            // Read before any change, so the final mask keeps the original types apart from the
            // two bars removed at the end.
            int fitTypes = lp.getFitInsetsTypes();
            if (slot.hasDisplayCutout()) {
                Object[] args = new Object[1];
                int argSeed = RandomSource3.nextInt3();
                args[0] = SystemUtils.decodeWithKey(
                        "",
                        (short) ((argSeed | 0xffffbba6) & (~argSeed | ~-17498)));
                int baseSeed = SeedHolder.getSeedInt();
                short base = (short) ((baseSeed | 0x48d6) & (~baseSeed | ~18646));
                int stepSeed = SeedHolder.getSeedInt();
                short step = (short) (~21868 & stepSeed | ~stepSeed & 0x556c);
                int[] chars = new int["".length()];
                StringCursor iter = new StringCursor("");
                int i = 0;
                while (iter.hasNext()) {
                    int code = iter.nextChar();
                    CodeStrategy type = CodeStrategy.forCode(code);
                    int shift = type.computeShift(code);
                    int offset = i * step;
                    // Each char is the strategy shift minus (i * step XOR base); base and step
                    // reduce to seed XOR 0x48d6 and seed XOR 0x556c.
                    chars[i] = type.transform(shift - ((offset | base) & (~offset | ~base)));
                    i++;
                }
                DebugLog2.warn(new String(chars, 0, i), args);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    int gravity = slot.getGravity();
                    // Exact equality: a combined gravity such as TOP | CENTER_HORIZONTAL (49) does
                    // not equal TOP (48) and keeps the inherited mode.
                    if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM)
                        lp.layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
            }
            int notStatusBars = ~WindowInsets.Type.statusBars();
            // Clears just the status-bar and navigation-bar bits and keeps every other type that
            // was set.
            lp.setFitInsetsTypes(notStatusBars & fitTypes & ~WindowInsets.Type.navigationBars());
        }
    }
}
