/*
 * Handles a click on a list row. It first calls a static method found by reflection, then, if the
 * clicked holder is not already selected, records the row position as the adapter's selection and
 * refreshes every row. The adapter, holder and position are captured when the listener is created,
 * so the position stays fixed from that moment.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ListItemClickListener4 implements View.OnClickListener {
    final BranchListAdapter adapter;
    final MerchantItemViewHolder holder;
    final int position;

    ListItemClickListener4( final BranchListAdapter adapterParam,  final MerchantItemViewHolder holderParam,  final int indexParam) {
        this.adapter = adapterParam;
        this.holder = holderParam;
        this.position = indexParam;
    }

    @Override
    public void onClick(final View v) {
        try {
            // Invokes a static no-argument method whose class and method names are stored encoded.
            Class<?> target = Class.forName(StringDecoder.decode("", (short) (KeyOffset.get() ^ 0x234d)));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] arguments = new Object[0];
            int mask = KeyMask.get();
            Method method = target.getDeclaredMethod(TextDecoder.decode("", (short) (~-27431 & mask | ~mask & ~0x6b26)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the invoked method's own exception so the outer catch rethrows that
                // instead of the reflection wrapper; any failure here also skips the selection
                // update below.
                throw e.getCause();
            }
            // Clicking the row that is already selected changes nothing beyond the reflective
            // call.
            if (!holder.isSelectedItem()) {
                adapter.setSelectedPosition(position);
                // Refreshes the whole range from 0 to the item count, not a single row, so every
                // row rebinds, including any row that was selected before.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
