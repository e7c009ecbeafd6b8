/*
 * Handles a click from BakongTransferResultFragment2. It first builds a class name and a method
 * name at runtime from encoded strings and reflectively calls that parameterless static method.
 * Only after that call returns does it pass the host and the clicked view to
 * BakongTransferResultFragment2.handleCopy. Any failure on the way, including an exception from
 * the invoked method, skips the copy and propagates out of onClick.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener28
        implements View.OnClickListener {
    /**
     * The fragment handed to handleCopy on each click, set once in the constructor.
     */
    public final BakongTransferResultFragment2 host;

    public ReflectiveClickListener28(BakongTransferResultFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The target class name is stored encoded and decoded char by char here.
            short classKey = (short) (DecodeSeed.get() ^ 0x3078);
            int[] classChars = new int[";;} $:".length()];
            CharCursor classCursor = new CharCursor(";;} $:");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                classChars[classLength] = codec.fromCode((classKey ^ classLength) + code);
                classLength++;
            }
            String clsName = new String(classChars, 0, classLength);
            Class<?> cls = Class.forName(clsName);

            // The static method name is decoded the same way with two further keys.
            short methodKey = (short) (DecodeMask.get() ^ 0xffffad80);
            short methodOffset = (short) (DecodeMask.get() ^ ~0x704e);
            int[] methodChars = new int["|$".length()];
            CharCursor methodCursor = new CharCursor("|$");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                methodChars[methodLength] = codec.fromCode(methodKey + methodLength + code + methodOffset);
                methodLength++;
            }
            String mName = new String(methodChars, 0, methodLength);
            // With no parameter types, getDeclaredMethod finds only a method declared on that
            // class itself, and the null receiver passed to invoke requires that method to be
            // static.
            Method m = cls.getDeclaredMethod(mName, new Class[0]);
            try {
                m.setAccessible(true);
                m.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping here lets the caller see the invoked method's own exception instead
                // of the reflection wrapper.
                throw e.getCause();
            }
            BakongTransferResultFragment2.handleCopy(host, view);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to the unchecked type parameter lets checked exceptions leave onClick without being
     * wrapped. The method never returns, and the throw at the call site is there only for the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
