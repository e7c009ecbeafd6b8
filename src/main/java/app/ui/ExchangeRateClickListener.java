/*
 * Handles a click on the exchange rate notice. It first calls a static no-argument method whose
 * class and method names are decoded at run time, then forwards the click to the fragment. If that
 * method throws, the exception propagates unchanged and the click is not forwarded.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ExchangeRateClickListener implements View.OnClickListener {

    public final ExchangeRateFragment fragment;

    public ExchangeRateClickListener(ExchangeRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // invoke a reflectively looked-up static hook before forwarding the click
            short s = (short) (KeyMaskGamma.value() ^ 0xffff8b0a);
            short s1 = (short) (KeyMaskGamma.value() ^ 0xffffdc2e);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int i = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int decoded = codec.decode(codePoint);
                // The class-name key per character is (index × s1) XOR s, added to the decoded
                // code point, and i counts characters for the String length.
                int i1 = i * s1 ^ s;
                classChars[i] = codec.encode((i1 & decoded) + (i1 | decoded));
                i = (i & 1) + (i | 1);
            }
            Class<?> c = Class.forName(new String(classChars, 0, i));
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            int i1 = KeyMaskTheta.value();
            short s2 = (short) (~-17066 & i1 | ~i1 & ~0x42a9);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int i2 = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int decoded = codec.decode(codePoint);
                // Method-name characters gain s2 plus their index through the carry loop, and the
                // second loop increments i2.
                int i3 = (s2 & i2) + (s2 | i2);
                while (decoded != 0) {
                    int i4 = i3 ^ decoded;
                    decoded = (i3 & decoded) << 1;
                    i3 = i4;
                }
                methodChars[i2] = codec.encode(i3);
                int i4 = 1;
                while (i4 != 0) {
                    int i5 = i2 ^ i4;
                    i4 = (i2 & i4) << 1;
                    i2 = i5;
                }
            }
            // getDeclaredMethod finds the method on that class itself, private ones included, so
            // setAccessible is called before invoking.
            Method declaredMethod = c.getDeclaredMethod(new String(methodChars, 0, i2), cs);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ExchangeRateFragment.forwardNoticeClick(fragment, view);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged without a throws clause, since the generic cast is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
