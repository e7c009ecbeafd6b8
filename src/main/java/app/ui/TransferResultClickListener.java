/*
 * Forwards clicks to BakongTransferResultFragment.invokeOnPermissionClick only after the
 * reflective call succeeds. The class name and method name are both built at run time from seed
 * values. A failure in the lookup or in the called method stops the forwarding and leaves onClick
 * as an unchecked throw.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TransferResultClickListener implements android.view.View.OnClickListener {

    public final BakongTransferResultFragment fragment;

    public TransferResultClickListener(BakongTransferResultFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Runs a static hook looked up by reflection before forwarding the click.
            int seed = SeededRandom.nextInt();
            Class<?> cls = Class.forName(TextDecoder.decode("", (short) ((seed | 0xffffd3ee) & (~seed | ~-11282))));
            Class[] emptyParamTypes = {};
            Object[] emptyArgs = {};
            short s = (short) (SeedProvider.getSeed() ^ 0xffff892a);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                int shift = strategy.computeShift(nextChar);
                // The carry loop adds i to 2s, so each code is shifted back by 2s plus its
                // position; (i & 1) + (i | 1) below equals i + 1.
                int sum = s + s;
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[i] = strategy.transform(shift - sum);
                i = (i & 1) + (i | 1);
            }
            // An empty parameter list means only a no-argument method with that name matches;
            // otherwise NoSuchMethodException is thrown.
            Method method = cls.getDeclaredMethod(new String(codes, 0, i), emptyParamTypes);
            try {
                method.setAccessible(true);
                // A null target works only because the method is static.
                method.invoke(null, emptyArgs);
            } catch (InvocationTargetException ex) {
                // Unwraps the called method's own exception so the outer catch rethrows it instead
                // of the reflection wrapper.
                throw ex.getCause();
            }
            BakongTransferResultFragment.invokeOnPermissionClick(this.fragment, v);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave onClick, which declares none; because the
     * cast is erased, the original exception is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
