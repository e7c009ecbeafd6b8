/*
 * Click listener that resolves a class and a no-argument static method by names built from code
 * points, then invokes that method reflectively. Afterwards it forwards the click to
 * ChequeActivity.forwardBackClick. An exception from any step stops the forward and is rethrown
 * unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener54 implements View.OnClickListener {
    public final ChequeActivity target;

    public ReflectiveClickListener54(ChequeActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Decodes a class and a static method name, invokes that method, then handles the click.
            int seed = RandomSource3.nextInt3();
            // (0x6650 & seed) | (~seed & ~0x6650) equals ~(seed ^ 0x6650), truncated to 16 bits.
            short classKey = (short) (~-26193 & seed | ~seed & ~0x6650);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasMore()) {
                int code = classReader.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // (a & a) + (a | a) is 2a, and the adder below adds classKey again, so offset ends
                // at 3 * classKey.
                int offset = (classKey & classKey) + (classKey | classKey);
                int carry = classKey;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // Each code is transform(shift - (3 * classKey + index)). For example, classKey 2
                // at index 1 subtracts 7.
                classCodes[classLength] = strategy.transform(shift - ((offset & classLength) + (offset | classLength)));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = RandomSource3.nextInt3();
            // Equals methodSeed ^ 0xffff943f, truncated to 16 bits.
            short methodKey = (short) ((methodSeed | 0xffff943f) & (~methodSeed | ~-27585));
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasMore()) {
                int code = methodReader.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Subtracts methodKey + index from the shift before transforming.
                methodCodes[methodLength] = strategy.transform(strategy.computeShift(code) - (methodKey + methodLength));
                methodLength++;
            }
            // getDeclaredMethod includes non-public methods, so setAccessible is needed; the null
            // receiver requires a static method.
            Method hook = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                hook.setAccessible(true);
                hook.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ChequeActivity.forwardBackClick(this.target, view);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The generic cast rethrows checked throwables from onClick without wrapping them.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
