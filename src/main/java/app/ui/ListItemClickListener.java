/*
 * Handles a click on one merchant row in BakongBankAdapter. It first calls a static method found
 * by reflection, then, unless the row is already selected, it makes this row the adapter's
 * selection and rebinds every row. The position is fixed when the listener is built, so it is the
 * position the row had at bind time. A throwable from the reflective call leaves onClick unchecked
 * before the selection changes.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ListItemClickListener implements View.OnClickListener {
    final BakongBankAdapter adapter;
    final MerchantItemViewHolder holder;
    final int position;

    ListItemClickListener(BakongBankAdapter adapter, MerchantItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // Calls a static hook whose class and method names are stored encoded.
            int seed = KeySeed.get();
            // The OR/AND form equals seed XOR the constant, truncated to 16 bits.
            short key = (short) ((seed | 0xffffb2ec) & (~seed | ~-19732));
            int stepSeed = KeySeed.get();
            short step = (short) ((stepSeed | 0xffffcbd2) & (~stepSeed | ~-13358));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int code = shifter.toCode(codePoint);
                int offset = index * step;
                // The shift is key XOR (index * step), so it changes from one position to the
                // next.
                int sum = ~key & offset | ~offset & key;
                // The carry loop adds code to sum without using +, giving code + shift.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = shifter.fromCode(sum);
                int increment = 1;
                // This carry loop adds 1 to index.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            Class<?> hookClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SaltSeed.get();
            Method declaredMethod = hookClass.getDeclaredMethod(StringDecoder.decrypt("",
                    (short) ((methodSeed | 0xffffc141) & (~methodSeed | ~-16063))), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Clicking the row that is already selected changes nothing here.
            if (!holder.isSelectedItem()) {
                adapter.setSelectedPosition(position);
                // The range starts at 0 and covers every item, so the row that was selected before
                // rebinds wherever it is.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
