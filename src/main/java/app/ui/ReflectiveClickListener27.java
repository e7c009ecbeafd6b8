/*
 * Click handler for a LoginFragment view. On each click it decodes a class name and a method name
 * at runtime and looks that method up among the class's declared methods with no parameters. It
 * invokes the method statically and only then calls LoginFragment.performCreateAccountClick with
 * the fragment and the clicked view. If decoding, lookup or the invoked method fails, the
 * exception propagates unchecked and the fragment call is skipped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener27 implements View.OnClickListener {
    public final LoginFragment fragment;

    public ReflectiveClickListener27(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // The code point at position i is reduced by (i * step) XOR base, truncated to 16
            // bits.
            short base = (short) (SeedGenerator.getSeedInt() ^ 0x22af);
            int stepSeed = SeedGenerator.getSeedInt();
            short step = (short) ((stepSeed | 0x1c2f) & (~stepSeed | ~7215));
            // decode the target class name
            int[] classCodePoints = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int offset = classIndex * step;
                // With step 2 and base 1, position 3 subtracts 6 XOR 1 = 7 before transform wraps
                // the result into range.
                classCodePoints[classIndex] = strategy.transform(shifted - ((offset | base) & (~offset | ~base)));
                // A carry loop that adds 1 to classIndex; for 3, the passes give 2 with carry 2,
                // then 0 with carry 4, then 4 with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int next = classIndex ^ carry;
                    carry = (classIndex & carry) << 1;
                    classIndex = next;
                }
            }
            Class<?> targetClass = Class.forName(new String(classCodePoints, 0, classIndex));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] arguments = new Object[0];
            int methodSeed = SecureRandomSource.nextInt2();
            // For method-name position i, the result is shifted + methodBase + i - methodOffset,
            // wrapped by transform.
            short methodBase = (short) (~23776 & methodSeed | ~methodSeed & 0x5ce0);
            short methodOffset = (short) (SecureRandomSource.nextInt2() ^ 0x5ff3);
            // decode the static method name
            int[] methodCodePoints = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int sum = (methodBase & methodIndex) + (methodBase | methodIndex);
                methodCodePoints[methodIndex] = strategy.transform((sum & shifted) + (sum | shifted) - methodOffset);
                methodIndex = (methodIndex & 1) + (methodIndex | 1);
            }
            // getDeclaredMethod also finds non-public methods, but not inherited ones, so the
            // method must be declared on the loaded class itself.
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // The null receiver requires a static method; an instance method makes invoke
                // throw NullPointerException.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the invoked method's own exception reaches the
                // outer catch.
                throw e.getCause();
            }
            LoginFragment.performCreateAccountClick(this.fragment, view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException, which lets checked exceptions escape onClick, a method
     * that cannot declare them. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
