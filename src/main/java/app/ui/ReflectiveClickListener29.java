/*
 * Click handler for one adapter row. It first calls a static, no-argument method whose class name
 * and method name are produced at runtime. If the row's holder is not already selected, it then
 * marks this position as selected and refreshes every item.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener29 implements View.OnClickListener {
    final PreFixedAccountAdapter adapter;
    final app.ui.MerchantItemViewHolder MerchantItemViewHolder;
    final int position;

    ReflectiveClickListener29(final PreFixedAccountAdapter preFixedAccountAdapter, final app.ui.MerchantItemViewHolder MerchantItemViewHolder, final int i) {
        this.adapter = preFixedAccountAdapter;
        this.MerchantItemViewHolder = MerchantItemViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(final View view) {
        try {
            // The class name comes from StringDecoder using a key taken from RandomSource.
            final Class<?> targetClass = Class.forName(StringDecoder.decryptSecond("", (short) (RandomSource.nextInt() ^ 20623)));
            final Class[] clsArr = new Class[0];
            final Object[] objArr = new Object[0];
            final String str = "";
            final int seedInt = SeedSource.getSeedInt();
            final short s = (short) ((seedInt | 26144) & (~seedInt | ~26144));
            final int[] iArr = new int[str.length()];
            final StringCursor stringCursor = new StringCursor(str);
            int i = 0;
            // Builds the method name one character at a time through CodeStrategy, shifting each
            // code by its index plus the key s; i ends as the number of characters produced.
            while (stringCursor.hasNext()) {
                final int position = stringCursor.nextChar();
                final CodeStrategy forCode = CodeStrategy.forCode(position);
                iArr[i] = forCode.transform(forCode.computeShift(position) - (i + s));
                i++;
            }
            final Method declaredMethod = targetClass.getDeclaredMethod(new String(iArr, 0, i), clsArr);
            try {
                declaredMethod.setAccessible(true);
                // The null receiver requires a static method; an instance method would throw
                // NullPointerException.
                declaredMethod.invoke(null, objArr);
                // Selection changes only after the invoke returns. If it throws, the cause is
                // rethrown and the selection stays as it was.
                if (!this.MerchantItemViewHolder.isSelectedItem()) {
                    this.adapter.setSelectedPosition(this.position);
                    // The whole range is refreshed so the previously selected row redraws too.
                    this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount());
                }
            } catch (final InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (final Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
