/*
 * Click listener for a branch list fragment. It loads a class and a no-argument static method
 * whose names are decoded at run time, invokes that method, then calls
 * BranchListFragment.invokeLoadBranches with the host and the clicked view. If the method throws,
 * its original exception propagates unchecked and the branches are not loaded.
 */
package app.ui;

import android.view.View;

import ui.BranchListFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener17 implements View.OnClickListener {
    public final BranchListFragment host;

    public ReflectiveClickListener17(BranchListFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        try {
            int seed = SeededRandom.nextInt();
            short key = (short) (~-20325 & seed | ~seed & ~0x4f64);
            // Decodes the name of the class holding the static hook.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // The mask is key XOR pos, and the carry loop adds it to the value; the line that
                // advances pos computes pos + 1.
                int sum = (key | pos) & (~key | ~pos);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[pos] = codec.fromValue(sum);
                pos = (pos & 1) + (pos | 1);
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, pos));
            // Empty arrays select and call the overload with no parameters.
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short key1 = (short) (ShiftSeed.nextInt() ^ 0x4a9f);
            int seed1 = ShiftSeed.nextInt();
            Method declaredMethod = targetClass.getDeclaredMethod(
                    BinaryUtils.decryptString("", key1, (short) (~17455 & seed1 | ~seed1 & 0x442f)), paramTypes);
            try {
                // Allows a non-public method to be invoked; the null target works because the
                // method is static.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the method's own exception is what propagates.
                throw e.getCause();
            }
            BranchListFragment.invokeLoadBranches(host, view);
        } catch (Throwable thrown) {
            // Passes every failure on unchecked, because onClick cannot declare checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without a throws clause; the
        // RuntimeException return type lets callers write "throw" before the call.
        throw (T) thrown;
    }
}
