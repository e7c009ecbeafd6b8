/*
 * Handles a tap on one row of a SelectableItemAdapter list; one listener is built per row from the
 * adapter, the row's MerchantItemViewHolder and its position. Each click first runs a static
 * no-argument helper found by reflection. The selection changes only after that helper returns
 * normally, and any throwable from the lookup or the helper aborts the click and is rethrown
 * unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class HolderClickListener implements View.OnClickListener {
    final SelectableItemAdapter adapter;
    final MerchantItemViewHolder holder;
    final int position;

    HolderClickListener(final SelectableItemAdapter adapter, final MerchantItemViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // Resolves a class and a static no-arg method from encoded names and runs it before handling the click
            short classKey = (short) (RandomSource2.nextInt() ^ 0xFFFF897F);
            int classSeed = RandomSource2.nextInt();
            Class<?> helperClass = Class.forName(PairKeyDecoder.decode("", classKey, (short) ((classSeed | 0xFFFF900C) & (~classSeed | ~-28660))));
            Class<?>[] noArgTypes = new Class[0];
            Object[] noArgValues = new Object[0];
            short methodKey = (short) (SeededRandom.nextInt() ^ 0xFFFF8ED0);
            int methodSeed = SeededRandom.nextInt();
            Method helperMethod = helperClass.getDeclaredMethod(DualKeyDecoder.decode("", methodKey, (short) (~-16759 & methodSeed | ~methodSeed & ~0x4176)), noArgTypes);
            try {
                helperMethod.setAccessible(true);
                helperMethod.invoke(null, noArgValues);
            } catch (InvocationTargetException ite) {
                // Unwraps the reflection wrapper so the helper's own exception, not
                // InvocationTargetException, reaches the caller.
                throw ite.getCause();
            }
            // A tap on the already selected row changes nothing. Otherwise the adapter records the
            // new position and rebinds every row, so the old selection is redrawn as unselected.
            if (!holder.isSelectedItem()) {
                adapter.setSelectedPosition(position);
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        } catch (Throwable throwableFromHelper) {
            throw sneakyThrowHelper(throwableFromHelper);
        }
    }
    /**
     * Rethrows any Throwable, checked or not, without wrapping. The return type only lets callers
     * write throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrowHelper(Throwable t) throws T {
        throw (T)t;
    }
}
