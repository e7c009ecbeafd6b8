/*
 * Click listener for a TransferResultFragment3. It first calls a no-argument static method found
 * by reflection, with class and method names decoded from seed-derived keys, then forwards the
 * click to TransferResultFragment3.onRetryClick. Any failure in the lookup or the call, checked or
 * not, leaves onClick through rethrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener56 implements View.OnClickListener {
    public final TransferResultFragment3 fragment;

    public ReflectiveClickListener56(TransferResultFragment3 transferResultFragment3) {
        this.fragment = transferResultFragment3;
    }

    @Override
    public final void onClick(View view) {
        try {
            int seed = SeedHolder.getSeedInt();
            short delta = (short) (~1196 & seed | ~seed & 0x4ac);
            Class<?> cls = Class.forName(SystemUtils.decodeWithKey("", delta));
            Class<?>[] paramCls = new Class[0];
            Object[] args = new Object[0];
            short xorKey = (short) (BitMixer.getSeedInt() ^ 0xffffc0e2);
            int seed2 = BitMixer.getSeedInt();
            Method method = cls.getDeclaredMethod(CommonUtils.decodeText("", xorKey,
                    (short) ((seed2 | 0xffffbf71) & (~seed2 | ~-16527))), paramCls);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reached only after the reflective call returns normally, so a failure there means
            // the retry handler never runs.
            TransferResultFragment3.onRetryClick(this.fragment, view);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
