/*
 * Click listener that first builds a class name and a method name from code points and calls that
 * no-argument static method through reflection. Only then does it pass the click to
 * AccountResultFragment.onCloseClick. Any failure in lookup or invocation propagates unchanged,
 * and the close handler does not run.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickHandler3 implements View.OnClickListener {
    public final AccountResultFragment target;

    public ReflectiveClickHandler3(AccountResultFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Decodes a class and a static method name, invokes that method, then handles the click.
            short classKey = (short) (SeedGenerator.getSeedInt() ^ 0x35d7);
            // One slot for each code point of the source string; classLength counts the slots
            // filled so far.
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasMore()) {
                int code = classReader.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int offset = classKey;
                int carry = classLength;
                // Bitwise adder: offset becomes classKey + classLength. For example, 5 and 3 give
                // 8.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // (a & b) + (a | b) equals a + b, so the stored code is transform(classKey + index
                // + shift).
                classCodes[classLength] = strategy.transform((offset & shift) + (offset | shift));
                int step = 1;
                // The same adder with a step of 1 increments classLength.
                while (step != 0) {
                    int sum = classLength ^ step;
                    step = (classLength & step) << 1;
                    classLength = sum;
                }
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // Key and factor come from two SeedProvider calls in this order, each XORed with a
            // constant and truncated to 16 bits.
            short methodKey = (short) (SeedProvider.nextInt5() ^ 0xffffd610);
            short methodFactor = (short) (SeedProvider.nextInt5() ^ 0xffff9f53);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasMore()) {
                int code = methodReader.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int scaled = methodLength * methodFactor;
                // The masked expression equals methodKey ^ (methodLength * methodFactor), which is
                // subtracted from the strategy's shift.
                methodCodes[methodLength] = strategy.transform(shift - (~methodKey & scaled | ~scaled & methodKey));
                int step = 1;
                while (step != 0) {
                    int sum = methodLength ^ step;
                    step = (methodLength & step) << 1;
                    methodLength = sum;
                }
            }
            // getDeclaredMethod also finds non-public methods, hence the setAccessible call below;
            // invoking with a null receiver requires the method to be static.
            Method hook = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                hook.setAccessible(true);
                hook.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AccountResultFragment.onCloseClick(this.target, view);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The generic cast lets checked throwables leave onClick without wrapping; the throw of its
     * return value at the call site never runs.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
