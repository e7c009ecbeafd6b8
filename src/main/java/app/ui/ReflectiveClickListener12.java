package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * On every click, builds a class name and a method name from encoded text using keys derived from
 * KeySeed. It then reflectively calls that static, parameterless method and, if the call returns
 * normally, forwards the click to TransferAmountFragment.onDecrementClick with the stored
 * fragment. Any failure, including one thrown inside the invoked method, is rethrown unchecked.
 */
public final class ReflectiveClickListener12 implements View.OnClickListener {
    
    public final TransferAmountFragment host;
    
    public ReflectiveClickListener12(TransferAmountFragment host) {
        this.host = host;
    }
    
    @Override
    public final void onClick(View view) {
        try {
            int seed = KeySeed.value();
            // The expression keeps the seed's bits outside the constant and flips those inside it,
            // which makes it the seed XOR 0x94c.
            short key = (short) (~2380 & seed | ~seed & 0x94c);
            // Decode the class name one code point at a time.
            int[] codePoints = new int["".length()];
            EncodedText text = new EncodedText("");
            int index = 0;
            while (text.hasMore()) {
                int codePoint = text.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is shifted down by the key XORed with its position, so the same
                // character decodes differently at different indexes.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                index++;
            }
            Class<?> c = Class.forName(new String(codePoints, 0, index));
            Class[] paramTypes = new Class[0];
            Object[] params = new Object[0];
            int methodSeed = KeySeed.value();
            Method m = c.getDeclaredMethod(SystemUtils.decodeName("", (short) (~7922 & methodSeed | ~methodSeed & 0x1ef2)), paramTypes);
            try {
                // setAccessible lets the call reach a method even when it is not public.
                m.setAccessible(true);
                m.invoke(null, params);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the invoked method's own exception is the one
                // that propagates.
                throw e.getCause();
            }
            TransferAmountFragment.onDecrementClick(host, view);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
