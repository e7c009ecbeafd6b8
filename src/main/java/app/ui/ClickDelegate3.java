/*
 * Handles a click on a ReceiptFragment view. It rebuilds a class name and a method name from
 * encoded strings, runs that no-argument static method through reflection, and only then passes
 * the click to ReceiptFragment.onShareClick with the owning fragment. Any failure, including an
 * exception thrown inside the hook, reaches the caller unchecked, and the share handler is then
 * skipped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ClickDelegate3 implements View.OnClickListener {
    public final ReceiptFragment owner;

    public ClickDelegate3(ReceiptFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            // decode the name of the class whose static hook runs before the click is handled
            short classKey = (short) (RandomSource5.nextInt() ^ 0x5259);
            short classStep = (short) (RandomSource5.nextInt() ^ 0x7f27);
            int[] classChars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted by a key that grows with its index, plus a fixed
                // step, so the same character at two positions decodes differently.
                classChars[length] = codec.toCodePoint(codec.toValue(codePoint) - (classKey + length) + classStep);
                length++;
            }
            Class<?> hookClass = Class.forName(new String(classChars, 0, length));
            Class<?>[] paramTypes = new Class[0];
            Object[] objArr = new Object[0];
            Method declaredMethod = hookClass.getDeclaredMethod(
                    StringDecoder.decode("", (short) (RandomSource6.nextInt() ^ 0xffffb816)), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the hook's own exception
                // instead of InvocationTargetException.
                throw e.getCause();
            }
            ReceiptFragment.onShareClick(this.owner, view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it; the declared return value
     * is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
