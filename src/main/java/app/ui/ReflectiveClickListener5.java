/*
 * Click listener for a ChequeEnquiryDialog. It first calls a no-argument method on a class whose
 * class and method names are decoded at run time, and then forwards the click to
 * ChequeEnquiryDialog.onConfirmClick. If the lookup fails or the target throws, the exception
 * propagates and onConfirmClick is not reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener5 implements View.OnClickListener {
    public final ChequeEnquiryDialog f$0;

    public ReflectiveClickListener5(ChequeEnquiryDialog chequeEnquiryDialog) {
        this.f$0 = chequeEnquiryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int seed = BitMixer.getSeedInt();
            Class<?> cls = Class.forName(StringDecoder.decryptSecond("", (short) ((seed | 0xffffd571) & (~seed | ~-10895))));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SeededRandom.nextInt();
            // getDeclaredMethod also finds non-public methods, and setAccessible then permits the
            // call.
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decryptFirst("", (short) (~-28672 & methodSeed | ~methodSeed & ~0x6fff)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // The null receiver works only because the method is static; unwrapping the
                // InvocationTargetException rethrows the target's own exception.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ChequeEnquiryDialog.onConfirmClick(this.f$0, view);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
