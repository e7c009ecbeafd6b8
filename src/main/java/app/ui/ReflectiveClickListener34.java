/*
 * Handles clicks on the cheque screen. It first calls a no-argument static method looked up by
 * name at runtime, then forwards the click to ChequeActivity.forwardRetryClick. If the lookup or
 * the call throws, the click is never forwarded and the throwable propagates unchecked out of
 * onClick onto the UI thread.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener34 implements View.OnClickListener {
    public final ChequeActivity target;

    public ReflectiveClickListener34(ChequeActivity chequeActivity) {
        this.target = chequeActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            int firstSeed = RandomSource2.nextInt();
            int secondSeed = RandomSource2.nextInt();
            // Both key arguments are recomputed from fresh seeds on every click.
            Class<?> cls = Class.forName(BinaryUtils.decryptString("", (short) ((firstSeed | 0xffff9cce) & (~firstSeed | ~-25394)),
                    (short) ((secondSeed | 0xffffb803) & (~secondSeed | ~-18429))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodSeed = (short) (BitMixer.getSeedInt() ^ 0xffffdd6b);
            int methodMask = BitMixer.getSeedInt();
            // Only methods declared directly on the resolved class, of any access, can match.
            Method declaredMethod = cls.getDeclaredMethod(SystemUtils.decodeWithShifts("", methodSeed, (short) (~-7159 & methodMask | ~methodMask & ~0x1bf6)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // The return value is discarded; the call runs only for its effect before the
                // click is forwarded.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs only when the reflective call above completed without throwing.
            ChequeActivity.forwardRetryClick(target, view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
