/*
 * Click handler for a TransferTypeFragment. Each click loads a class whose name is built from a
 * character string and reflectively invokes a static no-argument method on it. It then forwards
 * the click to TransferTypeFragment.onTransferTypeClick with the stored fragment and the clicked
 * view. The forward happens only if the reflective step completes without throwing.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener41 implements View.OnClickListener {
    public final TransferTypeFragment target;

    public ReflectiveClickListener41(TransferTypeFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            short seed = (short) (OffsetSeed.value() ^ 0x7868);
            short shift = (short) (OffsetSeed.value() ^ 0x603);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Each character is moved down by the seed plus its position and up by shift; both
                // values come from OffsetSeed XORed with fixed constants.
                chars[index] = codec.encode(codec.decode(c) - (seed + index) + shift);
                index++;
            }
            Class<?> clazz = Class.forName(new String(chars, 0, index));
            Class<?>[] parameterTypes = {  };
            Object[] arguments = {  };
            Method method = clazz.getDeclaredMethod(ShiftDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffde15)),
                    parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            TransferTypeFragment.onTransferTypeClick(this.target, view);
        }
        catch (Throwable t) {
            // Checked exceptions from reflection or from the invoked method are rethrown unchanged
            // through sneakyThrow, since onClick cannot declare them.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
