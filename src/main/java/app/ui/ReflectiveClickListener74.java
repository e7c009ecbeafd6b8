/*
 * Handles a click in two steps. First it builds a class name at run time, resolves a static
 * no-argument method from that class and invokes it. Then it passes the fragment and the clicked
 * view to MerchantTransferSuccessFragment.handleDoneClick. Any failure, including one thrown by
 * the invoked method, is rethrown unchecked, and in that case handleDoneClick is never reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener74 implements View.OnClickListener {
    public final MerchantTransferSuccessFragment screen;

    public ReflectiveClickListener74(MerchantTransferSuccessFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        try {
            int seed = ClickSeed.nextInt();
            // key is ~(seed ^ 0xe97) cut to 16 bits.
            short key = (short) (~-3736 & seed | ~seed & ~0xe97);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                // mix is key + index, since (a & b) + (a | b) equals a + b; the (mask | mix) &
                // (~mask | ~mix) below is mask ^ mix.
                int mix = (key & index) + (key | index);
                codes[index] = strategy.transform(shifted - ((mask | mix) & (~mask | ~mix)));
                // Same identity: index becomes index + 1, e.g. 4 gives (0) + (5) = 5.
                index = (index & 1) + (index | 1);
            }
            Class<?> clazz = Class.forName(new String(codes, 0, index));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];
            int nameSeed = RandomSource.nextInt();
            // The second argument is nameSeed ^ -5586 cut to 16 bits.
            String methodName = KeyTable.decode("", (short) ((nameSeed | 0xffffea2e) & (~nameSeed | ~-5586)));
            // getDeclaredMethod searches only this class's own methods, of any access, which is
            // why setAccessible follows.
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            try {
                method.setAccessible(true);
                // A null receiver works only if the resolved method is static.
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            MerchantTransferSuccessFragment.handleDoneClick(this.screen, v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
