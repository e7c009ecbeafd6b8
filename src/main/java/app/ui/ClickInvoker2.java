/*
 * Click listener for an OTP fragment. On each click it resolves a class by a name rebuilt from
 * stored text and calls one of that class's no-argument declared methods statically. It then
 * passes the click to OtpFragment2.handleSubmitClick. If the reflective call throws, the submit
 * handler is never reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ClickInvoker2 implements View.OnClickListener {
    public final OtpFragment2 target;

    public ClickInvoker2(OtpFragment2 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            short key = (short) (SeedGenerator.getSeedInt() ^ 0xffff8539);
            int seed = SeedGenerator.getSeedInt();
            // (a | b) & (~a | ~b) equals a ^ b, so offset is the seed XORed with a constant.
            short offset = (short) ((seed | 0xffffa75a) & (~seed | ~-22694));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the name of the class to call into
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int shift = key + index;
                // (shift & code) + (shift | code) equals shift + code, so each code point becomes
                // code + key + index - offset. The index step below likewise adds one.
                codes[index] = mapper.fromCode((shift & code) + (shift | code) - offset);
                index = (index & 1) + (index | 1);
            }
            Class<?> clazz = Class.forName(new String(codes, 0, index));
            Class[] paramTypes = new Class[0];

            Object[] args = new Object[0];

            int methodSeed = SeedGenerator.getSeedInt();
            Method method = clazz.getDeclaredMethod(StringUnmasker.unmask(
                    "",
                    (short) ((methodSeed | 0xffff9608) & (~methodSeed | ~-27128))
            ), paramTypes);
            try {
                method.setAccessible(true);
                // A null receiver requires the method to be static. InvocationTargetException is
                // unwrapped so that the method's own exception propagates.
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            OtpFragment2.handleSubmitClick(target, view);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
