/*
 * Click handler for AnnouncementDetailFragment that first invokes a static no-argument method
 * found by reflection. It then increments the view model's counter and moves the view pager to the
 * new count. The class and method names are decoded at run time with seed-derived keys. A failure
 * in the reflective call is rethrown unchecked, so the counter and page do not change.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveNavClickListener implements View.OnClickListener {
    final AnnouncementDetailFragment owner;

    ReflectiveNavClickListener(final AnnouncementDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            Class<?> clazz = Class.forName(StringDecoderA.decodeText("", (short) (SecureRandomSource.nextInt2() ^ 0x23d6)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed = BitMixer.getSeedInt();
            Method declaredMethod = clazz.getDeclaredMethod(StringDecoderB.decodeXor("", (short) ((seed | 0xffffee55) & (~seed | ~-4523))), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.owner.viewModel.increment();
            // The count is read after increment, so the pager moves to the incremented page; for
            // example, from 2 to 3.
            this.owner.binding.viewPager.setCurrentItem(this.owner.viewModel.count.get().intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
