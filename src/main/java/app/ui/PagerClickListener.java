/*
 * On click, builds a class name and a method name character by character, calls that no-argument
 * method statically with access forced, and only then registers the page on screen. That page is
 * the FixedDepositBean in items at the view pager's current index, passed to the outer fragment's
 * handleRegister. Every throwable, including one from the invoked method, escapes unwrapped
 * through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

class PagerClickListener implements View.OnClickListener {
    final FixedDetailFragment outer;
    /**
     * Raw list that must line up index by index with the pager's pages, since the current item is
     * used as the index.
     */
    final List items;

    PagerClickListener(final FixedDetailFragment fixedDetailId, final List list) {
        this.outer = fixedDetailId;
        this.items = list;
    }

    @Override
    public void onClick(View view) {
        try {
            // Invokes a static no-arg method resolved from encoded names before handling the click
            int seed = BitMixer.getSeedInt();
            // (a | b) & (~a | ~b) is a XOR b, so key is the seed XORed with a constant.
            short key = (short) ((seed | 0xffff9597) & (~seed | ~-27241));
            int seed2 = BitMixer.getSeedInt();
            short key2 = (short) (~-22838 & seed2 | ~seed2 & ~0x5935);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                int computeShift = forCode.computeShift(nextChar);
                // (key & i) + (key | i) equals key + i. For example, key 5 and i 3 give 1 + 7 = 8.
                // The carry loop below then adds computeShift, so each char is
                // transform(computeShift + key + i + key2).
                int sum = (key & i) + (key | i);
                while (computeShift != 0) {
                    int partial = sum ^ computeShift;
                    computeShift = (sum & computeShift) << 1;
                    sum = partial;
                }
                chars[i] = forCode.transform(sum + key2);
                i++;
            }
            Class<?> cls = Class.forName(new String(chars, 0, i));
            Class<?>[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short key3 = (short) (SeedSource.nextInt() ^ 0x3ce3);
            int seed3 = SeedSource.nextInt();
            short step = (short) (~21032 & seed3 | ~seed3 & 0x5228);
            int[] chars2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int j = 0;
            while (cursor2.hasNext()) {
                int nextChar = cursor2.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                int computeShift = forCode.computeShift(nextChar);
                int product = j * step;
                // This is product XOR key3; the next line's (mixed & c) + (mixed | c) equals mixed
                // + c.
                int mixed = (product | key3) & (~product | ~key3);
                chars2[j] = forCode.transform((mixed & computeShift) + (mixed | computeShift));
                j++;
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(chars2, 0, j), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            FixedDetailFragment fragment = this.outer;
            // The element is cast to FixedDepositBean, so another type throws ClassCastException,
            // and a current index past the list's end throws IndexOutOfBoundsException.
            fragment.handleRegister((FixedDepositBean) this.items.get(fragment.viewPager.getCurrentItem()));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
