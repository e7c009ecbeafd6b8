/*
 * On click, rebuilds a class name and a method name from encoded text, invokes that static
 * no-argument method, then passes the owner binding and the view to
 * ChoiceDialogHelper.handleClickFirst. Any Throwable is rethrown unchecked, so a failed lookup or
 * call ends the click before the helper runs.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener65 implements View.OnClickListener {
    public final DialogBakongSettlementContentBinding owner;

    public ReflectiveClickListener65(DialogBakongSettlementContentBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            // decode target class
            int mixed = SeededRandom.nextInt();
            // The form (a & b) | (~a & ~b) is an XNOR of the random value with a constant. Only
            // the low 16 bits survive the short cast and serve as the key.
            short key = (short) (~-21951 & mixed | ~mixed & ~0x55be);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;

            while (cursor.hasNext()) {
                int nextCode = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(nextCode);
                int shift = strategy.computeShift(nextCode);
                // (key | idx) & (~key | ~idx) equals key ^ idx, so each code point is shifted back
                // by a key that changes with its position.
                codes[idx] = strategy.transform(shift - ((key | idx) & (~key | ~idx)));
                idx++;
            }

            String className = new String(codes, 0, idx);

            // get class
            Class<?> targetCls = Class.forName(className);

            // decode method name
            Class<?>[] parameterTypes = new Class[0];
            Object[] parameterValues = new Object[0];

            mixed = SeededRandom.nextInt();
            String methodName = TextDecoder.decode("",
                    (short) ((mixed | 0xffffe7e4) & (~mixed | ~-6172)));

            // invoke method
            Method method = targetCls.getDeclaredMethod(methodName, parameterTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, parameterValues);
            } catch (InvocationTargetException e) {
                // Unwrapping gives the caller the invoked method's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }

            ChoiceDialogHelper.handleClickFirst(this.owner, view);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave onClick without being declared.
     * The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
