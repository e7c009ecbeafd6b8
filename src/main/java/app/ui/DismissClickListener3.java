/*
 * On a click, decodes a class name and a method name character by character and calls that class's
 * no-argument static method by reflection. Only after that call returns does it finish the owning
 * activity through finishWithResult with false. Any exception, including one thrown inside the
 * reflected method, is rethrown unchecked, so finishWithResult is skipped when the call fails.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DismissClickListener3 implements View.OnClickListener {
    final ManualAddFavoriteActivity owner;

    DismissClickListener3(final ManualAddFavoriteActivity manualAddFavoriteActivity) {
        this.owner = manualAddFavoriteActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            int baseMask = KeyBase.value();
            short base = (short) (~-23559 & baseMask | ~baseMask & ~0x5c06);
            // Decode the class and method names, then call the static method reflectively.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Each code is the character's shifted value minus (base + index). index then
                // grows by one, since (i & 1) + (i | 1) equals i + 1.
                codes[index] = strategy.transform(strategy.computeShift(ch) - (base + index));
                index = (index & 1) + (index | 1);
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short nameKey = (short) (KeySalt.value() ^ 0x58cf);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // The subtracted key is nameIndex XOR nameKey, written as (~i & k) | (~k & i).
                nameCodes[nameIndex] = strategy.transform(strategy.computeShift(ch) - (~nameIndex & nameKey | ~nameKey & nameIndex));
                nameIndex++;
            }
            Method targetMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                targetMethod.setAccessible(true);
                targetMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the reflected method's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            ManualAddFavoriteActivity.finishWithResult(this.owner, false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable leave onClick, which declares none,
     * without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
