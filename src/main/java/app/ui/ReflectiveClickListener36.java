/*
 * Click listener for one row of a FileListAdapter, holding that row's position. On a click it
 * loads a class and a static no-argument method by names built at run time, calls the method, and
 * only then passes the position to the adapter's callback through onSelected. Any failure is
 * rethrown unchecked, including an exception from the invoked method, and then onSelected is not
 * reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener36 implements View.OnClickListener {
    final FileListAdapter owner;
    final int position;

    ReflectiveClickListener36(FileListAdapter ownerInstance, int position) {
        this.owner = ownerInstance;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            short classKey = (short) (RandomSource2.nextInt() ^ -4191);
            int seedInt = RandomSource2.nextInt();
            Class<?> targetClass = Class.forName(SystemUtils.decodeWithOffset("", classKey, (short) ((seedInt | -17874) & ((~seedInt) | (~-17874)))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int nameSeed = RandomSource2.nextInt();
            // ~-3207 is 3206, so this keeps the bits where the seed equals 3206, which is
            // ~(nameSeed ^ 3206).
            short key = (short) (((~-3207) & nameSeed) | ((~nameSeed) & (~3206)));
            int[] chars = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int next = stringCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                int computeShift = strategy.computeShift(next);
                // This loop adds key to itself, so sum ends as 2 * key.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & key) + (sum | key) is sum + key, giving 3 * key; the next loop adds i, so
                // each code is shifted by 3 * key + i. With key 10 and i 2 the steps are 20, 30
                // and 32.
                int total = (sum & key) + (sum | key);
                int indexCarry = i;
                while (indexCarry != 0) {
                    int partial = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = partial;
                }
                chars[i] = strategy.transform(total + computeShift);
                i = (i & 1) + (i | 1);
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(chars, 0, i), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // The receiver is null because the method is static.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reached only after the invoked method returns normally.
            FileListAdapter.getCallback(this.owner).onSelected(this.position);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
