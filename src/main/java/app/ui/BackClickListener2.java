/*
 * Back-button listener for HomeActivity. Before navigating back, it resolves a class and a
 * no-argument static method from names rebuilt at run time and invokes that method by reflection.
 * Only after that call returns normally is the press forwarded to the activity's
 * OnBackPressedDispatcher. A failure in the lookup or in the call therefore stops the back
 * navigation and propagates unchecked through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BackClickListener2 implements View.OnClickListener {
    final HomeActivity owner;

    BackClickListener2(final HomeActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // a static method is looked up from encoded names and run before going back
            short classKey = (short) (RandomSource3.nextInt3() ^ 0xfffffbaf);
            int classSeed = RandomSource3.nextInt3();
            short classOffset = (short) (classSeed ^ 0xffff82c0);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each class-name character is the strategy shift minus (classKey + position)
                // minus classOffset, so the amount subtracted grows by one per position.
                classChars[classLength] = strategy.transform(strategy.computeShift(code) - (classKey + classLength) - classOffset);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int nameSeed = RandomSource3.nextInt3();
            short nameKey = (short) (nameSeed ^ 0xffffb87c);
            short nameOffset = (short) (RandomSource3.nextInt3() ^ 0xfffffba8);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // The method name follows the same pattern with its own key, but adds nameOffset
                // instead of subtracting it.
                nameChars[nameLength] = strategy.transform(strategy.computeShift(code) - (nameKey + nameLength) + nameOffset);
                nameLength++;
            }
            // getDeclaredMethod finds only methods declared on that class itself, private ones
            // included, which is why setAccessible is called before invoking.
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // The null receiver requires a static method; an instance method would make invoke
                // throw NullPointerException.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException invocationException) {
                throw invocationException.getCause();
            }
            // Reached only if the reflective call finished without throwing.
            this.owner.getOnBackPressedDispatcher().onBackPressed();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
