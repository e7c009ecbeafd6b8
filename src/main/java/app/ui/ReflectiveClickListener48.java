/*
 * Handles a click by first calling a static no-argument method found by reflection, then passing
 * the stored fragment and the view to TransferFragment5.handleClick. The class and method names
 * are built at run time from seed-based keys. If loading, lookup or the call fails, the throwable
 * propagates unchanged and handleClick does not run.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener48 implements View.OnClickListener {
    public final TransferFragment5 target;

    public ReflectiveClickListener48(TransferFragment5 l) {
        target = l;
    }

    @Override
    public final void onClick(View v) {
        try {
            int classSeed = RandomSource2.nextInt();
            int classSeed2 = RandomSource2.nextInt();
            // The first key is classSeed ^ 0xffffab9c and the second is ~(classSeed2 ^ 0xb6a),
            // each cut to short.
            Class<?> targetClass = Class.forName(ZipUtil.decodeString("",
                    (short) ((classSeed | 0xffffab9c) & (~classSeed | ~-21604)),
                    (short) (~-2923 & classSeed2 | ~classSeed2 & ~0xb6a)));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];

            // decode the name of the static method to call
            short key = (short) (RandomSource.nextInt() ^ 0x5158);
            int seed = RandomSource.nextInt();
            short factor = (short) (~25688 & seed | ~seed & 0x6458);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                NameUtil util = NameUtil.forCode(current);
                int value = util.codeOf(current);
                // mixed is (index * factor) ^ key, and (mixed & value) + (mixed | value) equals
                // mixed + value. For example, index 1, factor 2, key 4 and value 60 give charOf(6
                // + 60).
                int scaled = index * factor;
                int mixed = (scaled | key) & (~scaled | ~key);
                codes[index] = util.charOf((mixed & value) + (mixed | value));
                // (index & 1) + (index | 1) is index + 1, so index ends as the char count.
                index = (index & 1) + (index | 1);
            }
            Method m = targetClass.getDeclaredMethod(new String(codes, 0, index), paramTypes);
            try {
                m.setAccessible(true);
                // A null receiver works only for a static method; an instance method would throw
                // NullPointerException here.
                m.invoke(null, args);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            TransferFragment5.handleClick(target, v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
