/*
 * Click handler for the open-account screen. It loads a class by a decoded name and calls a
 * decoded no-argument static method on it through reflection. Only then does it forward the click
 * to the fragment's password handler. Any failure, including a missing class or method, stops the
 * click before the handler runs and is rethrown unchanged.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener73 implements android.view.View.OnClickListener {
    public final OpenAccountFragment owner;
    public ReflectiveClickListener73(OpenAccountFragment owner) { this.owner = owner; }

    @Override
    public final void onClick(android.view.View view) {
        try {
            int seed = CipherSeed.get();
            Class<?> target = Class.forName(StringDecoder.decode("", (short) (seed ^ 0x467),
                    (short) (CipherSeed.get() ^ 0x77be)));
            int key = CipherKey.get();
            short offset = (short) (key ^ 0xffffd0b0);
            int baseKey = CipherKey.get();
            short base = (short) (baseKey ^ 0xfffffa26);
            // Decode the name of the method to call on the target class
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code is shifted by offset plus its index, minus base.
                codes[length] = codec.fromCode(offset + length + codec.toCode(codePoint) - base);
                length++;
            }
            // getDeclaredMethod looks only at methods declared on the target class itself, not
            // inherited ones, and only at a method with no parameters.
            Method method = target.getDeclaredMethod(new String(codes, 0, length), new Class[0]);
            try {
                // setAccessible allows a non-public method to be called. The null receiver means
                // the method must be static, or invoke throws NullPointerException.
                method.setAccessible(true);
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the called method's own exception.
                throw e.getCause();
            }
            // Reached only if the reflective call returned normally.
            OpenAccountFragment.onPasswordClick(owner, view);
        } catch (Throwable th) { throw rethrowUnchecked(th); }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
