/*
 * Handles clicks in KhqrPopup: it calls a static no-argument method found by reflection, then
 * passes the owner and the clicked view to KhqrPopup.handleClick. Both the class name and the
 * method name are rebuilt in place from code points with keys made from seeds. handleClick runs
 * only if the reflective call returns normally; any throwable leaves onClick unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewClickHandler implements View.OnClickListener {
    public final KhqrPopup owner;

    public ViewClickHandler(KhqrPopup khqrPopup) {
        this.owner = khqrPopup;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Calls a static hook whose class and method names are stored encoded.
            int seed = KeySeed.get();
            // The key is seed XOR the constant, cut to 16 bits.
            short key = (short) (~-28778 & seed | ~seed & ~0x7069);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int code = shifter.toCode(codePoint);
                // The three carry loops add up key + key + key + index, and that total is
                // subtracted from the code; e.g. key 3 at index 2 subtracts 11.
                int sum = key;
                int keyCarry = key;
                while (keyCarry != 0) {
                    int partial = sum ^ keyCarry;
                    keyCarry = (sum & keyCarry) << 1;
                    sum = partial;
                }
                int secondKeyCarry = key;
                while (secondKeyCarry != 0) {
                    int partial = sum ^ secondKeyCarry;
                    secondKeyCarry = (sum & secondKeyCarry) << 1;
                    sum = partial;
                }
                int indexCarry = index;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                codes[index] = shifter.fromCode(code - sum);
                // This carry loop adds 1 to index.
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            Class<?> hookClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = OffsetSeed.get();
            short methodKey = (short) (~-9002 & methodSeed | ~methodSeed & ~0x2329);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodReader = new CodePointIterator("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // The method name is shifted back by methodKey + methodIndex, e.g. key 5 subtracts
                // 5 at index 0 and 6 at index 1.
                methodCodes[methodIndex] = shifter.fromCode(shifter.toCode(codePoint) - (methodKey + methodIndex));
                // This equals methodIndex + 1.
                methodIndex = (methodIndex & 1) + (methodIndex | 1);
            }
            // The method must be declared on the class itself; setAccessible below allows a
            // non-public one to be called.
            Method declaredMethod = hookClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KhqrPopup.handleClick(this.owner, view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The throwable is rethrown unchanged, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
