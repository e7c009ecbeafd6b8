/*
 * A click handler for LoanStatementFragment. It first calls a static, no-argument method found by
 * reflection through a class and method name built at run time, then shows the repayment dialog.
 * If the reflective call throws, the dialog is not shown and the exception propagates unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener25 implements android.view.View.OnClickListener {
    public final LoanStatementFragment target;

    public ReflectiveClickListener25(LoanStatementFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            int classSeed = SecureRandomSource.nextInt2();
            Class<?> hookClass = Class.forName(StorageLocator.decodeMethodName("",
                    (short) ((classSeed | 0x157f) & (~classSeed | ~5503))));
            // The empty type and argument arrays select the method overload that takes no
            // parameters.
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int methodSeed = SeedGenerator.getSeedInt();
            Method hookMethod = hookClass.getDeclaredMethod(ResourceUtils.decodeString("",
                    (short) ((methodSeed | 0x42cd) & (~methodSeed | ~17101))), paramTypes);
            try {
                hookMethod.setAccessible(true);
                hookMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // The method's own exception is thrown instead of the reflection wrapper, and this
                // skips the dialog.
                throw e.getCause();
            }

            // Runs only after the reflective call has returned normally.
            LoanStatementFragment.showRepaymentDialog(this.target, view);
        } catch (Throwable t) {
            // Any Throwable, including a checked one, leaves onClick unchanged, even though
            // onClick declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
