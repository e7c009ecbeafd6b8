/*
 * Observes the selected description in a ListSelectionFragment and compares it, ignoring case,
 * with the fast_payment_description_others string fetched through reflection from the fragment's
 * context. When they differ, it clears the remark input and marks the remark invalid. In both
 * cases submitEnabled is set to the result of the comparison, so submission is enabled only when
 * that description matches.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class DescriptionObserver implements Observer<String> {
    final ListSelectionFragment this$0;

    DescriptionObserver(final ListSelectionFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onChanged(String description) {
        try {
            Context context = this.this$0.getContext();
            Class<?> contextClass = Class.forName(DualKeyDecoder.decryptAlternate("", (short) (RandomSource.nextInt() ^ 0x253e),
                    (short) (RandomSource.nextInt() ^ 0x37e9)));
            Class<?>[] parameterTypes = {int.class};
            Object[] arguments = {R.string.fast_payment_description_others};
            int methodSeed = RandomSource.nextInt();
            // The method name is decoded at run time; the method takes a single int, which is the
            // resource id held in arguments.
            Method method = contextClass.getMethod(MaskDecoder.decryptAlternate("", (short) (~29205 & methodSeed | ~methodSeed & 0x7215)), parameterTypes);
            Object othersDescription;
            try {
                method.setAccessible(true);
                othersDescription = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A null description throws NullPointerException here; a null result from the
            // reflected call makes equalsIgnoreCase return false.
            boolean equalsIgnoreCase = description.equalsIgnoreCase((String) othersDescription);
            if (!equalsIgnoreCase) {
                ((TransferViewModel8) this.this$0.viewModel).remarkInput.setValue("");
                ((TransferViewModel8) this.this$0.viewModel).remarkValid.setValue(false);
            }
            ((TransferViewModel8) this.this$0.viewModel).submitEnabled.setValue(equalsIgnoreCase);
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
