/*
 * Click listener for an OpenAccountFragment: on each click it loads a class and a no-argument
 * static method whose names are built at runtime, invokes that method, and only then forwards the
 * click to OpenAccountFragment.onAccountPickerClick. If the lookup or the call fails, the
 * exception escapes onClick unwrapped and the click is not forwarded.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener67 implements View.OnClickListener {
    /**
     * The fragment that receives each forwarded click.
     */
    public final OpenAccountFragment target;

    public ReflectiveClickListener67(OpenAccountFragment openAccountFragment) {
        this.target = openAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            short classSeed = (short) (SeededRandom.nextInt() ^ ~0x44ac);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                classCodes[classIndex] = strategy.transform((classSeed ^ classIndex) + strategy.computeShift(code));
                classIndex++;
            }
            // Class.forName also initializes the class the first time, so its static initializer
            // runs on the first click.
            Class<?> clsForName = Class.forName(new String(classCodes, 0, classIndex));
            short methodSeed = (short) (SeedGenerator.getSeedInt() ^ 0x61c9);
            short methodOffset = (short) (SeedGenerator.getSeedInt() ^ 0x2ba6);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                methodCodes[methodIndex] = strategy.transform(methodSeed + methodIndex + strategy.computeShift(code) + methodOffset);
                methodIndex++;
            }
            // runs a reflectively looked-up static method before handling the click
            Method declaredMethod = clsForName.getDeclaredMethod(new String(methodCodes, 0, methodIndex), new Class[0]);
            try {
                // setAccessible allows the call even when the method is not public.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Rethrows the method's own exception instead of the reflective wrapper.
                throw e.getCause();
            }
            // Reached only after the static call returns normally.
            OpenAccountFragment.onAccountPickerClick(this.target, view);
        } catch (Throwable throwable) {
            // Rethrows any Throwable as is, checked ones included, since onClick cannot declare
            // them.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
