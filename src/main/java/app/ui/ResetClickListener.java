/*
 * On click, reflectively calls a no-argument static method whose class and name are built from
 * seed-derived keys, then passes the fragment's fixed data to its callback's onFixedDataLoaded.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ResetClickListener implements View.OnClickListener {
    final FixedDepositCopyFragment fragment;

    ResetClickListener(final FixedDepositCopyFragment  fixedDepositCopyFragment) {
        fragment = fixedDepositCopyFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffa524)));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            Method declaredMethod = targetClass.getDeclaredMethod(PairDecoder.decode("", (short) (SeedHolder.getSeedInt() ^ 0x50a7),
                    (short) (SeedHolder.getSeedInt() ^ 0x3b5)), clsArr);
            try {
                declaredMethod.setAccessible(true);
                // This runs before the callback, so if it throws, the unwrapped cause propagates
                // and onFixedDataLoaded is skipped.
                declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            FixedDepositCopyFragment.getCallback(fragment).onFixedDataLoaded(FixedDepositCopyFragment.getFixedData(fragment));
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Rethrows any throwable unchanged, so checked exceptions escape onClick without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
