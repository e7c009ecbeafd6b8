/*
 * Click listener bound to one item binding and one adapter position of a BindingListAdapter. On
 * click it decodes a class name, loads the class with Class.forName, looks up a declared
 * no-argument method whose name NameCipher decodes, and invokes it with no receiver. Only if that
 * succeeds does it call BindingListAdapter.notifyClick with the item's root view, the position and
 * host.items.get(position). Every failure, including one thrown inside the invoked method,
 * propagates as the original throwable.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener40 implements View.OnClickListener {
    final BindingListAdapter host;
    final ViewDataBinding binding;
    /**
     * Fixed at construction. If the adapter's items change later, get(position) may return a
     * different item or throw IndexOutOfBoundsException.
     */
    final int position;
    ReflectiveClickListener40(final BindingListAdapter host, final ViewDataBinding binding, final int position) {
        this.host = host;
        this.binding = binding;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        try {
            // Decode the class name, then invoke its static no-arg method before dispatching the click
            int seed = ShiftKey.value();
            short base = (short) (~8571 & seed | ~seed & 0x217b);
            short step = (short) (ShiftKey.value() ^ 0x4912);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Picks a table key by cycling through KeyTable.values, using the index modulo the
                // table length.
                short tableKey = KeyTable.values[length % KeyTable.values.length];
                int doubled = base + base;
                int offset = length * step;
                int mixed = (doubled & offset) + (doubled | offset);
                // (a | b) & (~a | ~b) is a XOR b, so sum is tableKey XOR (2 * base + index *
                // step).
                int sum = (tableKey | mixed) & (~tableKey | ~mixed);
                // Carry-propagation loop that adds value to sum, ending when no carry bits remain.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[length] = codec.fromValue(sum);
                // Same as length + 1.
                length = (length & 1) + (length | 1);
            }
            Class<?> cls = Class.forName(new String(codePoints, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short nameKey = (short) (MixKey.value() ^ 0xffff9317);
            int nameSeed = MixKey.value();
            Method method = cls.getDeclaredMethod(NameCipher.decode("", nameKey, (short) (~-25240 & nameSeed | ~nameSeed & ~0x6297)), parameterTypes);
            try {
                // setAccessible lets a private method be called. A null receiver works only for a
                // static method; an instance method would throw NullPointerException.
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the invoked method's own exception surfaces;
                // notifyClick is then skipped.
                throw e.getCause();
            }
            BindingListAdapter.notifyClick(host, binding.getRoot(), position, host.items.get(position));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, and T is inferred as
        // RuntimeException at the call site, so checked throwables pass through too. The
        // RuntimeException return type only lets callers write throw rethrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
