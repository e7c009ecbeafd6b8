/*
 * Click handler that first calls a no-argument static method found by reflection. If that
 * succeeds, it switches the owner activity to language 3, clears its fromNotification flag,
 * applies the language through setLanguageFromOther and shows the content. A failure in the
 * reflective step stops before any language change and is rethrown unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ViewReflectiveClickListener implements View.OnClickListener {
    final AlertActivity owner;

    ViewReflectiveClickListener(final AlertActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        try {
            Class<?> c = Class.forName(
                    StorageLocator.decodeMethodName("", (short) (BitMixer.getSeedInt() ^ 0x28d8)));
            Class[] paramClasses = new Class[0];
            Object[] paramValues = new Object[0];
            // The method must be declared directly on that class, take no parameters and be
            // static, since it is invoked on null.
            final Method method = c.getDeclaredMethod(ResourceUtils.decodeString("",
                    (short) (RandomSource.nextInt() ^ 0x658c)), paramClasses);
            try {
                method.setAccessible(true);
                method.invoke(null, paramValues);
            } catch (final InvocationTargetException ite) {
                throw ite.getCause();
            }

            // The language is stored, the flag cleared and the language applied before showContent
            // runs.
            owner.setLang(3);
            owner.fromNotification = false;
            AlertActivity.setLanguageFromOther(owner, 3);
            owner.showContent();

        } catch (Throwable t) {
            // Checked exceptions from reflection or the invoked method leave onClick, which
            // declares none.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
