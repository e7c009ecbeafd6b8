/*
 * On click, calls a static no-argument method through reflection, then asks TopUpActivity to
 * finish unless it is loading. NameDecoder and TextDecoder produce the class and method names,
 * with keys made by XORing seeds with constants. If the reflective call throws, the throwable
 * leaves onClick unchecked, and the finish step does not run.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DismissClickListener4 implements View.OnClickListener {
    final TopUpActivity owner;

    DismissClickListener4(TopUpActivity topUpActivity) {
        owner = topUpActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Calls a static hook whose class and method names are stored encoded.
            Class<?> hookClass = Class.forName(NameDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffa145)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method declaredMethod = hookClass.getDeclaredMethod(TextDecoder.decodeAlternate("",
                    (short) (MaskSeed.get() ^ 0x1a9d)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This runs only after the invoked method has returned normally.
            TopUpActivity.finishIfNotLoadingOf(owner);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The original throwable propagates unchanged; the cast only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
