/*
 * Click handler for CreditCardInfoActivity that first calls a static no-argument method found by
 * reflection and then closes through CreditCardInfoActivity.handleClose. The class name and method
 * name are both decoded at run time from encoded literals with seed-derived keys. Any failure,
 * including one thrown by the invoked method, is rethrown unchecked from onClick. handleClose
 * therefore runs only when the reflective call succeeds.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener30 implements View.OnClickListener {
    public final CreditCardInfoActivity host;

    public ReflectiveClickListener30(CreditCardInfoActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        try {
            short classKey = (short) (SeededRandom.nextInt() ^ 0xffffdbcc);
            int seed = SeededRandom.nextInt();
            Class<?> clazz = Class.forName(StringDecoder.decodeString("", classKey, (short) (~-5110 & seed | ~seed & ~0x13f5)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short methodKey = (short) (SeedGenerator.getSeedInt() ^ 0x56e8);
            short methodStep = (short) (SeedGenerator.getSeedInt() ^ 0x6ec7);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Each code point gets (index * methodStep XOR methodKey) added, since (a & b) +
                // (a | b) equals a + b.
                int mask = length * methodStep ^ methodKey;
                chars[length] = codec.encode((mask & value) + (mask | value));
                length++;
            }
            Method declaredMethod = clazz.getDeclaredMethod(new String(chars, 0, length), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only because the method is looked up as static; args is
                // empty to match the zero parameter types.
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps reflection's wrapper so the invoked method's own exception propagates.
                throw e.getCause();
            }
            CreditCardInfoActivity.handleClose(this.host, view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
