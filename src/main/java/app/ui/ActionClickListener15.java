/*
 * Handles a click by first calling a no-argument static method found through reflection, and then
 * passing the click to BakongTransferResultFragment3.Handlers.okClick with the stored fragment.
 * The class name and the method name are both rebuilt at run time from encoded text, using keys
 * mixed from MaskSeed and ShiftSeed values. Any failure, including an exception thrown inside the
 * reflected method, is rethrown unchanged through sneakyThrow. When the earlier call fails,
 * okClick is not reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActionClickListener15 implements View.OnClickListener {
    public final BakongTransferResultFragment3 target;

    public ActionClickListener15(BakongTransferResultFragment3 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            int seed = MaskSeed.value();
            Class<?> cls = Class.forName(ReflectionNameDecoder.decode("", (short) (~28985 & seed | ~seed & 0x7139),
                    (short) (MaskSeed.value() ^ 0x7f32)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short key = (short) (ShiftSeed.value() ^ 0xffffbad0);
            int seed2 = ShiftSeed.value();
            // step scales with the character position: each output code point is the decoded value
            // plus (index * step) XOR key, with the XOR written as (a|b)&(~a|~b).
            short step = (short) (~-18113 & seed2 | ~seed2 & ~0x46c0);
            // decode the name of the method to invoke
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int shift = index * step;
                codePoints[index] = codec.encode(((shift | key) & (~shift | ~key)) + value);
                // index ends as the number of code points written, which is the length passed to
                // the String built below.
                int increment = 1;
                // bitwise increment
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            Method method = cls.getDeclaredMethod(new String(codePoints, 0, index), paramTypes);
            try {
                method.setAccessible(true);
                // The receiver is null, so the looked-up method must be static;
                // setAccessible(true) allows the call even when the method is not public.
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException makes the click rethrow the method's own
                // exception rather than the reflection wrapper.
                throw e.getCause();
            }
            BakongTransferResultFragment3.Handlers.okClick(this.target, view);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
