/*
 * Click handler that, on each click, resolves a class and a static no-argument method by name
 * through reflection, runs that method, and then passes its source id and the clicked view to the
 * ViewBinder. Both names are computed at click time from seeded keys. Any failure, including an
 * exception thrown inside the invoked method, leaves onClick unchecked, and in that case the
 * binder is not called.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ClickListenerImpl implements View.OnClickListener {
    /**
     * The id handed back to bindItemView.
     */
    final int source;
    final ViewBinder listener;

    public ClickListenerImpl(final ViewBinder listener, final int source) {
        this.listener = listener;
        this.source = source;
    }

    // Runs a static no-argument method looked up by reflection, then forwards the click.
    @Override
    public void onClick(final View view) {
        try {
            int seed = SeedProviderD.getSeedInt();
            // A missing class raises ClassNotFoundException, which the outer catch rethrows.
            Class<?> target = Class.forName(Translator1.decrypt("", (short) ((seed | 0xffffb546) & (~seed | ~-19130))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short key = (short) (RandomSource.nextInt2() ^ 0x7aca);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // (k & k) + (k | k) is 2*key. The loop adds the index, and the sum is added to the
                // character's code.
                int acc = (key & key) + (key | key);
                int addend = index;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                codes[index] = mapper.fromCode(acc + code);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            Method method = target.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
            try {
                // setAccessible lets a non-public method run, and the null receiver works because
                // the method is static.
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping means the method's own exception propagates instead of the reflection
                // wrapper.
                throw e.getCause();
            }
            // This is reached only after the reflective call has returned normally.
            this.listener.bindItemView(this.source, view);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so checked throwables pass through without
        // being declared. The return type lets callers write throw, even though the method never
        // returns.
        throw (T) thrown;
    }
}
