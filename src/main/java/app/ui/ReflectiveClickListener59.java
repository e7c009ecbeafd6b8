/*
 * Handles a click for FilterFragment. It invokes a static no-argument method on a class, with both
 * names built at run time, then reloads accounts through the fragment's view model.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener59 implements View.OnClickListener {
    final FilterFragment owner;

    ReflectiveClickListener59(final FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        try {
            // The class name decoder subtracts seed plus index from each code point.
            final short classSeed = (short)(SecureRandomSource.nextInt2() ^ 0x2e0e);
            final int[] classChars = new int["".length()];
            final CodePointCursor classCursor = new CodePointCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                final int codePoint = classCursor.next();
                final CharShift shift = CharShift.forCodePoint(codePoint);
                classChars[classLength] = shift.fromOffset(shift.toOffset(codePoint) - (classSeed + classLength));
                classLength++;
            }
            final Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            final Class[] array = new Class[0];
            final Object[] array2 = new Object[0];
            final short methodSeed = (short)(RandomSource3.nextInt3() ^ 0xffff9ded);
            final int[] methodChars = new int["".length()];
            final CodePointCursor methodCursor = new CodePointCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                final int codePoint = methodCursor.next();
                final CharShift shift = CharShift.forCodePoint(codePoint);
                // The method name uses a different rule: each code point is shifted down by the
                // seed XORed with the index, not added to it.
                methodChars[methodLength] = shift.fromOffset(shift.toOffset(codePoint) - (methodSeed ^ methodLength));
                methodLength++;
            }
            // getDeclaredMethod sees only methods declared on targetClass itself, of any
            // visibility. setAccessible below lets a non-public one be called.
            final Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), (Class<?>[])array);
            try {
                declaredMethod.setAccessible(true);
                // The null receiver requires a static method. An instance method would throw
                // NullPointerException.
                declaredMethod.invoke((Object)null, array2);
            }
            catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // Runs only if the reflective call returned normally. An exception from the call skips
            // the reload.
            FilterFragment.getViewModel(this.owner).loadAccounts(true, false);
        }
        catch (Throwable throwable) {
            // Rethrows any Throwable unchanged. Checked ones pass through without wrapping.
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T)t;
    }
}
