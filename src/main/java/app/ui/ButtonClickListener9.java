/*
 * On click, looks up a class and a no-argument static method by names built at run time from keyed
 * strings, invokes that method, then hides the upload navigator's progress indicator if one is
 * set.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ButtonClickListener9 implements View.OnClickListener {
    final TransactionSuccessFragment owner;

    ButtonClickListener9(final TransactionSuccessFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            // Both seeds feed the two keys that CommonUtils.decodeText uses to turn the literal
            // into a class name.
            int seed = RandomSource3.nextInt3();
            int seed2 = RandomSource3.nextInt3();
            Class<?> clazz = Class.forName(
                    CommonUtils.decodeText(
                            "\u0015\u0015Wy}\u0014",
                            (short) ((seed | 0xffff8766) & (~seed | ~-30874)),
                            (short) (~-20259 & seed2 | ~seed2 & ~0x4f22)));

            // Decode the method name one code point at a time.
            int seed3 = RandomSource.nextInt();
            // The base key and step key are each mixed from a fresh random seed with a fixed
            // constant; each code point gets its own shift from them.
            short baseKey = (short) ((seed3 | 0x15ac) & (~seed3 | ~5548));
            int seed4 = RandomSource.nextInt();
            short stepKey = (short) (~25708 & seed4 | ~seed4 & 0x646c);
            // The array is sized by the literal's char count, which is never less than its code
            // point count, so it has room for every code point; length records how many slots are
            // actually filled.
            int[] methodChars = new int["&U".length()];
            CodePointReader reader = new CodePointReader("&U");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointStrategy2 strategy = CodePointStrategy2.of(codePoint);
                // Each code point is shifted by (length * stepKey) XOR baseKey, so equal input
                // characters at different positions come out different.
                methodChars[length] = strategy.encode((length * stepKey ^ baseKey) + strategy.decode(codePoint));
                // (length & 1) + (length | 1) equals length + 1, because (a & b) + (a | b) is a +
                // b; for example length 2 gives 0 + 3 = 3.
                length = (length & 1) + (length | 1);
            }
            // Only length slots are used, so unused trailing slots left by surrogate pairs are not
            // part of the name.
            Method method = clazz.getDeclaredMethod(new String(methodChars, 0, length), new Class[]{});

            try {
                method.setAccessible(true);
                // The receiver is null, so the method found must be static; a non-static one fails
                // here.
                method.invoke(null, new Object[]{});
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes the invoked method's own exception reach the outer
                // handler rather than the reflection wrapper.
                throw e.getCause();
            }
            // the balance step runs only if the navigator is non-null at this check.
            if (TransactionSuccessFragment.getUploadNavigator(owner) != null) {
                TransactionSuccessFragment.getUploadNavigator(owner).hideProgress();
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves onClick unchanged and undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
