/*
 * Click listener for closing the fast-payment result screen. Before closing, it runs a static
 * no-argument method that it locates by reflection.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ResultCloseClickListener implements View.OnClickListener {
    public final FastPaymentResultFragment owner;

    public ResultCloseClickListener(FastPaymentResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any Throwable from this block, checked or not, passes through rethrowUnchecked
        // unchanged, so onClick needs no throws clause.
        try {
            short s = (short) (SeededRandom.nextInt() ^ 0xffffe6fa);
            int[] codes = new int[";th*H$".length()];
            StringCursor stringCursor = new StringCursor(";th*H$");
            int index = 0;
            // Each character of the literal passes through CodeStrategy, shifted by a
            // random-source value and the StringDecoder table entry at index % table length, to
            // build the class name.
            while (stringCursor.hasNext()) {
                int ch = stringCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                codes[index] = strategy.transform(shift + (StringDecoder.decodeTable[index % StringDecoder.decodeTable.length] ^ s + s + index));
                index++;
            }
            Class<?> handlerClass = Class.forName(new String(codes, 0, index));
            Class[] methodTypes = new Class[0];
            Object[] methodArgs = new Object[0];
            int nameSeed = SeedGenerator.nextInt();
            // The method name comes from decodeMasked. The lookup uses an empty parameter list, so
            // it matches only a no-argument declared method.
            Method targetMethod = handlerClass.getDeclaredMethod(StringDecoder.decodeMasked("\n3", (short) ((nameSeed | 0xfffff401) & (~nameSeed | ~-3071))), methodTypes);
            try {
                targetMethod.setAccessible(true);
                // The null receiver means the target must be static, and setAccessible lets a
                // private method be called.
                targetMethod.invoke(null, methodArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes the invoked method's own exception surface, not the
                // reflection wrapper. A throw here skips closeResult.
                throw e.getCause();
            }
            FastPaymentResultFragment.closeResult(owner, view);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so this throws the original throwable as is
     * without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
