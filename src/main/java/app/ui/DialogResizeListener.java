/*
 * Caps an AlertDialog's height at 70% of the screen once its view has been laid out. On a layout
 * change it reads the view's height. It then gets a Resources object from the context twice,
 * through no-argument methods whose class and method names are built at runtime. From their
 * DisplayMetrics it takes the full screen width and 70% of the screen height. The dialog window is
 * resized only when the view is taller than that cap, and the listener then detaches itself from
 * the stored view.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DialogResizeListener implements View.OnLayoutChangeListener {

    final Context context;
    final AlertDialog dialog;
    /**
     * View the listener is removed from after a successful pass; it need not be the v passed to
     * onLayoutChange.
     */
    final View view;

    DialogResizeListener(Context context, AlertDialog dialog, View view) {
        this.context = context;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // Laid-out height of the view, compared against the cap below.
            int height = v.getHeight();

            Context firstContext = this.context;
            int seed = BaseSeed.value();
            // (seed | c) & (~seed | ~c) is seed XOR c, and 25492 is 0x6394.
            short key = (short) ((seed | 0x6394) & (~seed | ~25492));
            // decode the class name
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // (key & i) + (key | i) is key + i, so with key 5 the character at index 2 has 7
                // subtracted from its value.
                classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - ((key & classLength) + (key | classLength)));
                classLength++;
            }
            Class<?> firstClass = Class.forName(new String(classChars, 0, classLength));
            Class[] firstTypes = new Class[0];
            Object[] firstArgs = new Object[0];
            int seed2 = ShiftSeed.value();
            // ~-14665 is 14664, which is 0x3948, so the expression keeps the bits where seed2 and
            // 0x3948 agree: the complement of seed2 XOR 0x3948.
            short key2 = (short) (~-14665 & seed2 | ~seed2 & ~0x3948);
            // decode the method name
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // The amount subtracted is index XOR key2; the next line's (i & 1) + (i | 1) just
                // adds one.
                methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (~methodLength & key2 | ~key2 & methodLength));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method firstMethod = firstClass.getMethod(new String(methodChars, 0, methodLength), firstTypes);
            Object firstResult;
            try {
                firstMethod.setAccessible(true);
                firstResult = firstMethod.invoke(firstContext, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The invoked method must return Resources, or this cast throws ClassCastException.
            Resources res = (Resources) firstResult;
            DisplayMetrics displayMetrics = res.getDisplayMetrics();
            // Full screen width in pixels; the 1.0 factor leaves it unchanged.
            int newWidth = (int) (displayMetrics.widthPixels * 1.0);

            Context secondContext = this.context;
            int seed3 = ShiftSeed.value();
            Class<?> secondClass = Class.forName(TextDecoder.decode("",
                    (short) (~-6645 & seed3 | ~seed3 & ~0x19f4)));
            Class[] secondTypes = new Class[0];
            Object[] secondArgs = new Object[0];
            int seed4 = MaskSeed.value();
            short key4 = (short) (~9497 & seed4 | ~seed4 & 0x2519);
            // decode the method name
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // (k & k) + (k | k) is 2*key4, and the carry loop adds the index to it.
                int shift = (key4 & key4) + (key4 | key4);
                int carry = secondLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                secondChars[secondLength] = mapper.fromValue(value - shift);
                secondLength++;
            }
            Method secondMethod = secondClass.getMethod(new String(secondChars, 0, secondLength), secondTypes);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(secondContext, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Resources res2 = (Resources) secondResult;
            DisplayMetrics displayMetrics2 = res2.getDisplayMetrics();
            // The cap is 70% of screen height, truncated, so a 2000-pixel screen gives 1400.
            int newHeight = (int) (displayMetrics2.heightPixels * 0.70);

            // Only shrinks: on that screen a 1600-pixel view gets the window set to full width by
            // 1400, while a 1200-pixel view keeps its layout.
            if (height > newHeight) {
                dialog.getWindow().setLayout(newWidth, newHeight);
            }
            // Detaching stops later layout passes from repeating the work; an exception above
            // skips this and leaves the listener attached.
            view.removeOnLayoutChangeListener(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked through a generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
