/*
 * Handles a click for FilterFragment. It loads a class whose name is decoded at run time, invokes
 * a no-argument method declared on it, and only then calls FilterFragment.onLastMonthClick with
 * the clicked view. If loading, lookup or invocation fails, the fragment handler is not reached
 * and the failure is rethrown unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener64 implements View.OnClickListener {
    public final FilterFragment target;

    public ReflectiveClickListener64(FilterFragment filterfragment) {
        this.target = filterfragment;
    }

    @Override
    public final void onClick(View clickView) {
        try {
            int seed = PadSeed.value();
            short key = (short) ((seed | 0xab9) & (~seed | ~2745));
            int[] classNameCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Per-position key from the shared table, cycling by index.
                short tableKey = StringUnmasker.keys[length % StringUnmasker.keys.length];
                int offset = key + length;
                // (t | o) & (~t | ~o) is t XOR o, so each code is lowered by tableKey XOR (key +
                // position).
                classNameCodes[length] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                // This adds one to length: (n & 1) + (n | 1) equals n + 1 for even and odd n
                // alike.
                length = (length & 1) + (length | 1);
            }
            Class<?> clazz = Class.forName(new String(classNameCodes, 0, length));
            Class[] emptyClassArray = new Class[0];
            Object[] emptyArgs = new Object[0];
            int methodSeed = XorSeed.value();
            // getDeclaredMethod finds non-public methods too, and setAccessible opens them below.
            Method clinitMethod = clazz.getDeclaredMethod(StringUnmasker.unmask("", (short) ((methodSeed | 0xffffe6b2) & (~methodSeed | ~-6478))), emptyClassArray);
            try {
                clinitMethod.setAccessible(true);
                // The receiver is null, so this works only for a static method; an instance method
                // would throw NullPointerException here.
                clinitMethod.invoke(null, emptyArgs);
            } catch (InvocationTargetException ex) {
                // Unwrapping sends the invoked method's own exception up instead of the reflection
                // wrapper.
                throw ex.getCause();
            }
            FilterFragment.onLastMonthClick(this.target, clickView);
        } catch (Throwable th) {
            // onClick cannot declare checked exceptions, so every failure leaves through
            // sneakyThrow unchanged.
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
