/*
 * Click handler for one favorite-account row. It first calls a static no-argument method found by
 * reflection from decoded class and method names. Then, if the clicked holder is not already the
 * selected item, it stores this position as the selection and rebinds every row. Any throwable,
 * including the real cause behind an InvocationTargetException, leaves onClick unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FavoriteClickListener3 implements View.OnClickListener {

    final FavoriteAccountAdapter2 adapter;

    final FavoriteViewHolder holder;

    /**
     * Row index captured when the listener was created; it stays fixed even if rows later move.
     */
    final int position;

    FavoriteClickListener3(final FavoriteAccountAdapter2 adapter, final FavoriteViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            int baseKey = OffsetSource.key();
            short base = (short) ((baseKey | 0x542d) & (~baseKey | ~21549));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each character code is reduced by 2*base + index; for base 2 and index 1 that is
                // 4 + 1 = 5.
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - ((base & base) + (base | base) + index));
                index++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodKey = TweakSource.key();
            Method method = targetClass.getDeclaredMethod(CipherUtil.decodeLabel("", (short) (~-10721 & methodKey | ~methodKey & ~0x29e0)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the invoked method's own exception is what
                // propagates.
                throw e.getCause();
            }
            // If the reflective call throws, the selection update below is skipped.
            if (!holder.isSelectedItem()) {
                this.adapter.setSelectedPosition(position);
                FavoriteAccountAdapter2 adapter = this.adapter;
                // Rebinding the full range 0..itemCount lets both the old and the new selected
                // rows redraw their state.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // unchanged; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
