/*
 * Click handler for one page of the fixed-deposit detail pager. Before handling the click it
 * builds a class name and a method name with two per-character shift loops keyed by KeyOffset and
 * KeyMask, then calls that static no-argument method reflectively. Only if that returns normally
 * does it route the click by view id to the adapter's callback, passing the item at this page's
 * position. Exceptions escape unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class FixedDetailClickListener implements View.OnClickListener {

    /**
     * Index into outer.items, fixed when the listener is created; it must still be in range when
     * the click arrives, or get throws IndexOutOfBoundsException.
     */
    final int position;
    final FixedDetailPagerAdapter outer;

    FixedDetailClickListener(final FixedDetailPagerAdapter outer, final int position) {
        this.outer = outer;
        this.position = position;
    }

    public void onClick(View view) {
        try {
            // Resolve an encoded class and static method name and invoke it before handling the click
            int seed = KeyOffset.get();
            // The key is KeyOffset's value combined bitwise with a fixed constant and cut to 16
            // bits.
            short key = (short) (~22770 & seed | ~seed & 0x58f2);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                // The carry loop adds length to 2 * key without using +; with key 10 and position
                // 3, sum becomes 23 and the code is value + 23.
                int sum = key + key;
                int carry = length;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[length] = mapper.fromIndex(sum + value);
                length++;
            }
            Class<?> hookClass = Class.forName(new String(codes, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int maskSeed = KeyMask.get();
            // mask and factor each mix KeyMask's value with a fixed constant and keep the low 16
            // bits.
            short mask = (short) (~-9862 & maskSeed | ~maskSeed & ~0x2685);
            int factorSeed = KeyMask.get();
            short factor = (short) (~-28953 & factorSeed | ~factorSeed & ~0x7118);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                short tableKey = StringKeys.table[nameLength % StringKeys.table.length];
                int scaled = nameLength * factor;
                // Because + binds tighter than ^, the subtrahend is tableKey ^ (position * factor
                // + mask), with (a & b) + (a | b) equal to a + b. Position 2, factor 3, mask 4 and
                // tableKey 1 give 1 ^ 10 = 11.
                nameCodes[nameLength] = mapper.fromIndex(value - (tableKey ^ (scaled & mask) + (scaled | mask)));
                // Adds one to nameLength through XOR and carry, the same as nameLength++.
                int carry = 1;
                while (carry != 0) {
                    int partial = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = partial;
                }
            }
            // Only a method declared directly on the class with no parameters matches; otherwise
            // NoSuchMethodException escapes.
            Method hookMethod = hookClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            try {
                hookMethod.setAccessible(true);
                // The null receiver requires a static method.
                hookMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the method's own exception.
                throw e.getCause();
            }
            // Only the three detail buttons act; the download button goes to handleReset, the
            // create button to handleRegister and the withdrawal button to handleUnregister, and
            // other ids do nothing.
            switch (view.getId()) {
                case R.id.button_fixed_detail_download:
                    outer.callback.handleReset(outer.items.get(this.position));
                    break;
                case R.id.button_fixed_detail_create_fd:
                    outer.callback.handleRegister(outer.items.get(this.position));
                    break;
                case R.id.button_fixed_detail_withdrawal:
                    outer.callback.handleUnregister(outer.items.get(this.position));
                    break;
                default:
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
