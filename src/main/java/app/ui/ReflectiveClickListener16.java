/*
 * Click listener that resolves a class and a static no-argument method by names from seeded
 * decoders, invokes it, and only then passes the clicked view to HomeActivity.access$4200.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener16 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        try {
            int classSeed = SecureRandomSource.nextInt2();
            int classSeed2 = SecureRandomSource.nextInt2();
            // The class name comes from CertificateLoader.decryptString with two keys, each mixed
            // from its own seed value; the method name comes from ArchiveScanner.decodeStringB the
            // same way.
            Class clazz = Class.forName(CertificateLoader.decryptString("", (short)((classSeed | 0x4eaf) & (~classSeed | ~20143)), (short)((classSeed2 | 0x4023) & (~classSeed2 | ~16419))));
            Class[] paramTypes = new Class[0];
            Object[] params = new Object[0];
            int methodSeed = SeededRandom.nextInt();
            int methodSeed2 = SeededRandom.nextInt();
            Method method = clazz.getDeclaredMethod(ArchiveScanner.decodeStringB("", (short)((methodSeed | 0xfffff2bd) & (~methodSeed | ~-3395)), (short)(~-5632 & methodSeed2 | ~methodSeed2 & ~0x15ff)), paramTypes);

            try {
                method.setAccessible(true);
                // Null receiver, so the resolved method must be static, otherwise invoke throws
                // NullPointerException.
                method.invoke((Object)null, params);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause means a failure inside the invoked method skips the
                // HomeActivity call and leaves onClick with that exception.
                throw e.getCause();
            }

            HomeActivity.access$4200(view);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Generic cast lets any Throwable escape onClick without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
