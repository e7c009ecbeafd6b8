/*
 * On each click, resolves a class and a no-argument static method by names built at runtime with
 * StorageLocator and invokes it; the clicked view and the owning FloatingRootView are not used.
 * Exceptions from the lookup or from inside the method are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Click listener that calls a static method found by reflection. */
class ReflectiveClickListener21 implements View.OnClickListener {
    final FloatingRootView owner;

    ReflectiveClickListener21(FloatingRootView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            int classSeed = ShiftSeed.value();
            int keySeed = ShiftSeed.value();
            // Each key is its seed XORed with a constant (0x62cb and 0x2ecb), cut to 16 bits.
            Class<?> targetClass = Class.forName(StorageLocator.decode("",
                    (short) ((classSeed | 0x62cb) & (~classSeed | ~25291)),
                    (short) ((keySeed | 0x2ecb) & (~keySeed | ~11979))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // getDeclaredMethod finds methods of any access declared on that class itself, not
            // inherited ones.
            Method method = targetClass.getDeclaredMethod(
                    StorageLocator.decodeText("", (short) (XorSeed.value() ^ 0xffffbe85)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
                return;
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any checked Throwable escapes undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
