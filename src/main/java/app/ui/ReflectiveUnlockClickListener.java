/*
 * Handles a click on the change-email activity. It first invokes a static no-argument method whose
 * class and method names are decoded with seeded keys, then calls the activity's pressBack with
 * the view. Any failure, including one thrown inside the invoked method, is rethrown unchecked and
 * stops pressBack from running.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnlockClickListener implements View.OnClickListener {
    public final ChangeEmailActivity target;

    public ReflectiveUnlockClickListener(ChangeEmailActivity changeEmailActivity) {
        this.target = changeEmailActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            int classSeed = RandomSource3.nextInt3();
            Class<?> clazz = Class.forName(ArchiveScanner.decodeStringA("",
                    (short) ((classSeed | 0xfffff816) & (~classSeed | ~-2026)),
                    (short) (RandomSource3.nextInt3() ^ 0xffff880e)));
            int methodSeed = RandomSource.nextInt();
            // The method name is decoded with a single key, while the class name above uses two.
            Method method = clazz.getDeclaredMethod(SystemUtils.decodeWithKey("",
                    (short) (~2470 & methodSeed | ~methodSeed & 0x9a6)), new Class[0]);
            try {
                method.setAccessible(true);
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ChangeEmailActivity.pressBack(this.target, view);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
