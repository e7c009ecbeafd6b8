/*
 * Action for a TopUpActivity that builds a class name one character at a time and calls that
 * class's no-argument static method, whose name comes from SystemUtils.decodeWithKey. It then
 * shows the activity's top-up info through TopUpActivity.showTopUpInfoOf. Besides the declared
 * checked exceptions, rethrow passes on any other throwable unchanged.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveStartAction implements ReflectiveRunnable {
    public final TopUpActivity target;

    public ReflectiveStartAction(TopUpActivity topUpActivity) {
        this.target = topUpActivity;
    }

    @Override
    public final void runReflective() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int seed = RandomSource2.nextInt();
            short key = (short) (~-28130 & seed | ~seed & ~0x6de1);
            short step = (short) (RandomSource2.nextInt() ^ 0xffffaa4f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int offset = count * step;
                // (offset | key) & (~offset | ~key) is offset XOR key, so each character is
                // transform(((index * step) XOR key) + shift).
                int value = (offset | key) & (~offset | ~key);
                codes[count] = strategy.transform(value + shift);
                count++;
            }
            Class<?> cls = Class.forName(new String(codes, 0, count));
            Class<?>[] paramCls = new Class[0];
            Object[] args = new Object[0];
            Method method = cls.getDeclaredMethod(SystemUtils.decodeWithKey("", (short) (SeedGenerator.getSeedInt() ^ 0x4d32)), paramCls);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the invoked method's own exception reach the caller.
                throw e.getCause();
            }
            // Runs only when the reflective call completed without throwing.
            TopUpActivity.showTopUpInfoOf(this.target);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
