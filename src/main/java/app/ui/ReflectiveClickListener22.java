/*
 * Handles a click in two steps. First it calls a no-argument static method found by reflection,
 * with the class and method names built at runtime by KeyedDecoder. Then, if the fragment has a
 * navigator, it asks that navigator to confirm the view model's selected payment. An exception
 * from the reflective call ends the handler before the navigator is reached, and it is rethrown
 * unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener22 implements View.OnClickListener {
    final CreditCardPaymentFragment owner;

    ReflectiveClickListener22(final CreditCardPaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            int seed = BitMixer.getSeedInt();
            Class<?> aClass = Class.forName(KeyedDecoder.decodeName("", (short) (~-21343 & seed | ~seed & ~0x535e)));
            Class[] classes = {};
            Object[] objects = {};
            // getDeclaredMethod looks only at that class, whatever the method's access, and
            // invoking with a null receiver requires the method to be static.
            Method method = aClass.getDeclaredMethod(KeyedDecoder.decodeMember("", (short) (RandomSource.nextInt() ^ 0x1a77)), classes);
            try {
                method.setAccessible(true);
                method.invoke(null, objects);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            // With a null navigator, confirmation is skipped without any message.
            if (CreditCardPaymentFragment.getNavigator(owner) != null) {
                CreditCardPaymentFragment.getNavigator(owner).confirmPayment(CreditCardPaymentFragment.getViewModel(owner).getSelectedPayment());
            }
        }
        catch(Throwable a){
            throw rethrow(a);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
