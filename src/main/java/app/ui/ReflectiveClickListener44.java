/*
 * Click listener that looks up a class and a static no-argument method by names decoded at run
 * time, then invokes that method. Only if the method returns normally does it call
 * checkSpecifyAccountUsd on the fragment's view model. A failure in the lookup, in the call or
 * inside the method skips that check and propagates to the caller unwrapped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener44 implements View.OnClickListener {

    final CreditCardBillFragment outer;

    ReflectiveClickListener44(final CreditCardBillFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        try {
            Class<?> cls = Class.forName(ExternalViewHelper.decode("", (short) (SeedHolder.getSeedInt() ^ 1503)));
            // the method name is decoded in place
            short key = (short) (RandomSource3.nextInt3() ^ -17658);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Each code is shifted by twice the key plus its index, so the same character maps
                // to different codes at different positions.
                codes[index] = codec.fromCode(key + key + index + code);
                index++;
            }
            Method method = cls.getDeclaredMethod(new String(codes, 0, index), new Class[0]);
            Throwable throwable;
            try {
                // setAccessible allows the call even if the method is not public. The null
                // receiver means the method must be static.
                method.setAccessible(true);
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the method's own exception rather
                // than InvocationTargetException.
                throwable = e.getCause();
                throw throwable;
            }
            outer.viewModel.checkSpecifyAccountUsd();
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
