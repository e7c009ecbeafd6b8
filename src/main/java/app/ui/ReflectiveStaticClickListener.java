/*
 * Handles a click by loading a class and a static no-argument method whose names are built at run
 * time, then calling that method. Afterward it passes the stored FilterFragment and the view to
 * FilterFragment.onSearchChipClick. A failure in any step stops before onSearchChipClick and
 * rethrows the throwable unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveStaticClickListener implements View.OnClickListener {
    public final FilterFragment target;

    public ReflectiveStaticClickListener(FilterFragment l) {
        target = l;
    }

    @Override
    public final void onClick(View v) {
        try {
            // decode the name of the class holding the static method
            int seed = SeedProvider.nextInt();
            // The key is seed ^ 0xffffcc68 cut to 16 bits, because (s | c) & (~s | ~c) equals s ^
            // c.
            short key = (short) ((seed | 0xffffcc68) & (~seed | ~-13208));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                NameUtil util = NameUtil.forCode(current);
                int value = util.codeOf(current);
                // shift ends as key + index, and (shift & value) + (shift | value) equals shift +
                // value, so each char is charOf(key + index + value). For example, key 3, index 2
                // and value 64 give charOf(69).
                int shift = key;
                int carry = index;
                while (carry != 0) {
                    int next = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = next;
                }
                codes[index] = util.charOf((shift & value) + (shift | value));
                int step = 1;
                // This carry loop adds 1 to index, which then serves as the length passed to new
                // String.
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];
            // methodKey is a seed XORed with 0xffffa5fd, and the second key is the bitwise
            // complement of methodSeed ^ 0x53ec; both are cut to short.
            short methodKey = (short) (SeedSupplier.nextInt() ^ 0xffffa5fd);
            int methodSeed = SeedSupplier.nextInt();
            Method m = targetClass.getDeclaredMethod(CommonUtils.decodeText("", methodKey,
                    (short) (~-21485 & methodSeed | ~methodSeed & ~0x53ec)), paramTypes);
            try {
                m.setAccessible(true);
                m.invoke(null, args);
            } catch (InvocationTargetException ite) {
                // The cause is rethrown so the method's own exception surfaces instead of
                // InvocationTargetException.
                throw ite.getCause();
            }
            FilterFragment.onSearchChipClick(target, v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
