/*
 * Passes a selected position to the fragment's presenter by calling a public int-parameter method
 * whose name is resolved at run time, rethrowing any failure unchecked.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards a selected position to the fragment's presenter.
 */
class PositionCallbackProxy implements PositionListener {
    final FixedDepositFragment outer;

    PositionCallbackProxy(final FixedDepositFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onPositionSelected(int position) {
        try {
            // The presenter is read from the fragment on every selection and is the receiver of
            // the reflective call.
            PreFixedDepositView presenter = outer.presenter;
            short key = (short) (DeltaSeed.get() ^ 0xffffe497);
            int[] presenterName = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The carry loop doubles key, so each character is lowered by 2 * key + n.
                presenterName[n] = codec.encode(code - ((sum & n) + (sum | n)));
                n = (n & 1) + (n | 1);
            }
            Class<?> cls = Class.forName(new String(presenterName, 0, n));
            // int.class, not Integer.class: the target must take a primitive int, and invoke
            // unboxes the boxed position.
            Class[] paramTypes = {int.class};
            Object[] args = {position};
            int seed = EpsilonSeed.get();
            Method method = cls.getMethod(MemberNameCipher.decode("", (short) ((seed | 0xffff9d0f) & (~seed | ~-25329))), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(presenter, args);
                return;
            } catch (InvocationTargetException e) {
                // Unwraps the presenter's own exception before the outer catch rethrows it
                // unchecked.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
