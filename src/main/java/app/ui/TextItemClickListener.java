package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TextItemClickListener implements View.OnClickListener {
    final TextListAdapter this$0;
    final MerchantItemViewHolder val$normalListItemHolder;
    final int val$position;

    TextItemClickListener(final TextListAdapter this$0, final MerchantItemViewHolder val$normalListItemHolder, final int val$position) {
        this.this$0 = this$0;
        this.val$normalListItemHolder = val$normalListItemHolder;
        this.val$position = val$position;
    }

    @Override
    public void onClick(final View view) {
        try {
            final int nextInt = SeedHolder.getSeedInt();
            final Class<?> forName = Class.forName(StringDecoder.decryptSecond("", (short) (~5709 & nextInt | ~nextInt & 0x164d)));
            final Class[] array = new Class["".length()];
            final Object[] array2 = new Object["".length()];
            final short n = (short) (SeedHolder.getSeedInt() ^ 0x5daa);
            final int[] data = new int["".length()];
            final StringCursor nextCodePoint = new StringCursor("");
            int index = 0;
            while (nextCodePoint.hasNext()) {
                final int index2 = nextCodePoint.nextChar();
                final CodeStrategy forCode = CodeStrategy.forCode(index2);
                data[index] = forCode.transform(forCode.computeShift(index2) - (n + index));
                ++index;
            }
            final Method declaredMethod = forName.getDeclaredMethod(new String(data, 0, index), (Class<?>[]) array);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, array2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            if (!this.val$normalListItemHolder.isSelectedItem()) {
                this.this$0.setSelectedPosition(this.val$position);
                this.this$0.notifyItemRangeChanged(0, this.this$0.getItemCount());
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
